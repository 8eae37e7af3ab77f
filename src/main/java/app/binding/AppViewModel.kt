package app.binding

import androidx.lifecycle.MutableLiveData
import app.network.callback.ActionResultCallback
import app.network.exception.BaseApiException
import app.network.viewmodel.BaseViewModel
import app.repository.ConfigRepository
import com.renvevan.lovetowatch.ltw.model.bean.ConfigBasic

/**
 * Holds app-wide configuration and a refresh signal alongside the base page events.
 */
class AppViewModel : BaseViewModel() {
    val config = MutableLiveData<ConfigBasic>()
    val refreshEvent = MutableLiveData<Unit>()
    private val indexTabChangeEvent = MutableLiveData<Int>()
    val configRepository = ConfigRepository(this)

    /**
     * A fetched config goes to config; any failure goes to refreshEvent, so the splash moves on.
     */
    fun getConfig() {
        configRepository.request(configRepository.videoApi.getConfig(), object : ActionResultCallback<ConfigBasic> {
            override fun onResult(t: ConfigBasic) {
                config.value = t
            }

            override fun onAction(baseApiException: BaseApiException) {
                refreshEvent.value = Unit
            }
        })
    }

    /**
     * The answer carries the version and package fields that the config also holds.
     */
    fun checkUpgrade() {
        configRepository.request(configRepository.videoApi.checkUpgrade(), null)
    }
}
