package app.binding

import app.network.callback.ActionResultCallback
import app.network.exception.BaseApiException

class LogoutObserver(private val viewModel: SharedViewModel) : ActionResultCallback<Unit?> {
    /**
     * A successful logout is forwarded as is; a failure goes to a separate error event.
     */
    override fun onResult(value: Unit?) {
        viewModel.logoutEvent.value = value
    }

    override fun onAction(exception: BaseApiException) {
        viewModel.logoutErrorEvent.value = exception
    }
}
