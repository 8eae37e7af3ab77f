/*
 * Lets a page send a verification code and log in, passing this view model to its ConfigRepository
 * and exposing LiveData events for the page to observe.
 */
package app.binding

import androidx.lifecycle.MutableLiveData
import app.network.viewmodel.BaseViewModel
import app.repository.ConfigRepository
import okhttp3.RequestBody

class SharedViewModel : BaseViewModel() {
    val configRepository = ConfigRepository(this)
    val startEvent = MutableLiveData<Unit>()
    val successEvent = MutableLiveData<Unit>()
    val loginEvent = MutableLiveData<Unit?>()
    val messageEvent = MutableLiveData<String>()
    val errorEvent = MutableLiveData<Exception>()
    val avatarUploadEvent = MutableLiveData<Unit>()
    val avatarUploadErrorEvent = MutableLiveData<Exception>()
    val finishEvent = MutableLiveData<Unit>()

    /** A sent code starts the countdown through startEvent. */
    fun sendCode(params: RequestBody) {
        configRepository.request(configRepository.videoApi.sendCode(params), UnitResultHandler(this))
    }

    /** A logged-in user is stored by UserSessionSaver. */
    fun login(params: RequestBody) {
        // No LiveData of this view model is set on login; the outcome reaches pages only through
        // UserSessionSaver's event-bus posts and toast.
        configRepository.request(configRepository.videoApi.login(params), UserSessionSaver())
    }
}
