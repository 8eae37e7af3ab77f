package app.binding

import app.network.callback.ActionResultCallback
import app.network.exception.BaseApiException

/**
 * Each result sets exactly one of two events, so observers tell success from failure by which one
 * fires.
 */
class AvatarUploadObserver(private val viewModel: SharedViewModel) : ActionResultCallback<Unit?> {
    /**
     * A successful upload is forwarded as is; a failure goes to a separate error event.
     */
    override fun onResult(value: Unit?) {
        // A null value still arrives on the success event.
        viewModel.avatarUploadEvent.value = value
    }

    override fun onAction(exception: BaseApiException) {
        viewModel.avatarUploadErrorEvent.value = exception
    }
}
