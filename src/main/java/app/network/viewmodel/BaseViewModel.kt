package app.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvevan.lovetowatch.ltw.utils.network.viewmodel.BaseViewModelEvent

open class BaseViewModel : ViewModel(), PageEventListener {
    val events = MutableLiveData<BaseViewModelEvent>()

    /**
     * Action 1 carries the message; onReload sends an empty message under the same action.
     */
    override fun onUpdate(msg: String) {
        events.value = BaseViewModelEvent(1).apply { message = msg }
    }

    override fun onReload() {
        onUpdate("")
    }

    /**
     * Action 2 has no message and is mapped back to onRetry by the host.
     */
    override fun onRetry() {
        events.value = BaseViewModelEvent(2)
    }

    /**
     * Action 4 is mapped back to onClear by the host.
     */
    override fun onClear() {
        events.value = BaseViewModelEvent(4)
    }
}
