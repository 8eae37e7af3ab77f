/*
 * On success, posts the fixed message given at construction to messageEvent; on an API failure,
 * posts the exception itself to errorEvent.
 */
package app.binding

import app.network.callback.ActionResultCallback
import app.network.exception.BaseApiException

class MessageObserver(private val viewModel: SharedViewModel, private val message: String) : ActionResultCallback<Unit?> {
    override fun onResult(value: Unit?) {
        viewModel.messageEvent.value = message
    }

    override fun onAction(exception: BaseApiException) {
        viewModel.errorEvent.value = exception
    }
}
