/*
 * Routes a unit-typed API result into SharedViewModel: a success value goes to successEvent, and
 * any API failure sets loginEvent to null.
 */
package app.binding

import app.network.callback.ActionResultCallback
import app.network.exception.BaseApiException

class CallbackObserver(private val viewModel: SharedViewModel) : ActionResultCallback<Unit?> {
    override fun onResult(value: Unit?) {
        viewModel.successEvent.value = value
    }

    override fun onAction(exception: BaseApiException) {
        viewModel.loginEvent.value = null
    }
}
