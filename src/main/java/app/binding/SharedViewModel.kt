package app.binding

import app.network.viewmodel.BaseViewModel
import app.repository.TabActionHandler
import l.o.q

class SharedViewModel : BaseViewModel() {
    /**
     * The handler receives this view model, so it can post to the events declared here.
     */
    val configRepository = TabActionHandler(this)
    val startEvent = q<Unit>()
    val successEvent = q<Unit>()
    val loginEvent = q<Unit?>()
    val messageEvent = q<String>()
    val errorEvent = q<Exception>()
    val logoutEvent = q<Unit>()
    val logoutErrorEvent = q<Exception>()
    val finishEvent = q<Unit>()
}
