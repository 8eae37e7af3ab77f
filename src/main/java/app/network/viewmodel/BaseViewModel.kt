package app.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvevan.lovetowatch.ltw.utils.network.viewmodel.BaseViewModelEvent

open class BaseViewModel : ViewModel(), PageEventListener {
    val events = MutableLiveData<BaseViewModelEvent>()

    /**
     * Action 1 carries the message; showLoading sends an empty message under the same action.
     */
    override fun showLoadingDialog(msg: String) {
        events.value = BaseViewModelEvent(1).apply { message = msg }
    }

    override fun showLoading() {
        showLoadingDialog("")
    }

    /**
     * Action 2 has no message and is mapped back to dismissLoading by the host.
     */
    override fun dismissLoading() {
        events.value = BaseViewModelEvent(2)
    }

    /**
     * Action 4 is mapped back to closePage by the host.
     */
    override fun closePage() {
        events.value = BaseViewModelEvent(4)
    }
}
