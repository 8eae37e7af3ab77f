package app.binding

import app.network.viewmodel.BaseViewModel
import com.renvevan.lovetowatch.ltw.model.bean.ConfigBasic
import l.o.q

/**
 * Holds app-wide configuration and a refresh signal alongside the base page events.
 */
class AppViewModel : BaseViewModel() {
    val config = q<ConfigBasic>()
    val refreshEvent = q<Unit>()
    private val indexTabChangeEvent = q<Int>()
}
