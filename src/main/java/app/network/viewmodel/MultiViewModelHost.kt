/*
 * Lets a page host several BaseViewModels. ensureViewModels fills the host's list from its single
 * viewModel when the list is null or empty, and observeViewModels turns each view model's events
 * into host calls.
 */
package app.network.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 *提供多个viewModel的主机
 */
interface MultiViewModelHost : PageEventListener {
    val viewModel: BaseViewModel?
    var viewModels: MutableList<BaseViewModel>?
    val lifecycleOwner: LifecycleOwner

    fun showToast(message: String?)

    object ViewModelHostHelper {
        fun ensureViewModels(host: MultiViewModelHost) {
            val viewModels = host.viewModels
            val hostViewModels = when {
                viewModels == null || viewModels.isEmpty() ->
                    when (val viewModel = host.viewModel) {
                        null -> null
                        else -> mutableListOf(viewModel)
                    }
                else -> viewModels
            }
            // If viewModel is also null, viewModels is left as it was, null or empty.
            if (hostViewModels != null) host.viewModels = hostViewModels
        }

        fun observeViewModels(host: MultiViewModelHost, viewModels: MutableList<BaseViewModel>) {
            // Each call adds a fresh observer tied to lifecycleOwner, so two calls for the same
            // list deliver every event twice.
            viewModels.forEach { viewModel ->
                viewModel.events.observe(host.lifecycleOwner, Observer { event ->
                    event?.run {
                        // Null events and actions other than 1 to 4 are ignored; action 3 shows
                        // its message as a toast.
                        when (action) {
                            2 -> host.dismissLoading()
                            1 -> host.showLoadingDialog(message)
                            3 -> host.showToast(message)
                            4 -> host.closePage()
                            else -> {
                            }
                        }
                    }
                })
            }
        }
    }
}
