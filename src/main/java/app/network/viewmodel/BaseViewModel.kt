package app.network.viewmodel

import com.renvevan.lovetowatch.ltw.utils.network.viewmodel.BaseViewModelEvent
import l.o.q
import l.o.x

open class BaseViewModel : x(), PageEventListener {
    val events = q<BaseViewModelEvent>()

    /**
     * Action 1 carries the message; onReload sends an empty message under the same action.
     */
    override fun onUpdate(msg: String) {
        events.h(BaseViewModelEvent(1).apply { message = msg })
    }

    override fun onReload() {
        onUpdate("")
    }

    /**
     * Action 2 has no message and is mapped back to onRetry by the host.
     */
    override fun onRetry() {
        events.h(BaseViewModelEvent(2))
    }
}
