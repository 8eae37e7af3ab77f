/*
 * Exercises the app's network layer through requests made with a SharedViewModel's
 * configRepository and its VideoApi, services built by ApiServiceFactory against local HttpServer
 * instances, and the loading dialog tied to a view model. Outcome stores whatever a request hands
 * its callback, so a test can wait until it is set and then inspect a result or a
 * BaseApiException. Where posted events matter, the request runs inside EventLog.during. Each
 * local server listens on a free port and is stopped in a finally block.
 */
package com.renvevan.lovetowatch.ltw

import app.api.VideoApi
import app.binding.MessageObserver
import app.binding.SharedViewModel
import app.imagepicker.DialogHolder
import app.network.api.ApiServiceFactory
import app.network.callback.ActionResultCallback
import app.network.callback.TypedCallback
import app.network.exception.BaseApiException
import com.renvevan.lovetowatch.ltw.ui.set.SetActivity
import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import retrofit2.Call
import retrofit2.http.GET
import java.net.InetSocketAddress
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    @get:Rule
    val screens = Screens()

    private val json = MediaType.parse("application/json; charset=utf-8")

    /**
     * Sends a JSON body holding only the nickname; the default callback is a MessageObserver given
     * that nickname, and the first two tests treat messageEvent taking the nickname as the update
     * having succeeded.
     */
    private fun SharedViewModel.updateNickname(nickname: String, callback: ActionResultCallback<Unit?> = MessageObserver(this, nickname)) =
        configRepository.request(configRepository.videoApi.updateUserInfo(RequestBody.create(json, """{"nickname":"$nickname"}""")), callback)

    /** Collects what a request hands to its callback. */
    private class Outcome<T> : TypedCallback<T> {
        var value: Any? = null
        override fun onResult(t: T) {
            // A null result is stored as the text null, so a null value keeps meaning that no
            // callback has run yet, which is what the tests wait on.
            value = t ?: "null"
        }

        override fun onAction(baseApiException: BaseApiException) {
            value = baseApiException
        }
    }

    @Test
    fun loginThenNicknameUpdateGoThroughTheAppsNetworkCode() {
        Api.server
        val viewModel = loginThroughServer("13312345678")
        viewModel.updateNickname("阿明")
        // The nickname update needs the login that loginThroughServer performs first.
        waitUntil { viewModel.messageEvent.value == "阿明" }
    }

    @Test
    fun anExpiredTokenIsRefreshedStoredAndTheRequestRetried() {
        Api.server
        val viewModel = loginThroughServer("13212345678")
        // With a stored token the server does not know, the update still succeeds and the stored
        // token changes, showing that a refresh ran and the request was sent again.
        prefs("user_sp").edit().putString("access_token", "expired-token").commit()
        viewModel.updateNickname("小红")
        waitUntil { viewModel.messageEvent.value == "小红" }
        assertNotEquals("expired-token", prefs("user_sp").getString("access_token", ""))
    }

    @Test
    fun everyRequestCarriesTheCommonHeaders() {
        val captured = mutableMapOf<String, String>()
        // Port 0 lets the system choose a free port, read back later from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            exchange.requestHeaders.forEach { (name, values) -> captured[name.lowercase()] = values.joinToString() }
            val body = """{"code":200,"message":"SUCCESS","data":{}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            prefs("user_sp").edit().putString("access_token", "token-1").commit()
            ApiServiceFactory.instance.createService(VideoApi::class.java, "http://127.0.0.1:${server.address.port}/")
                .getConfig().blockingFirst()
        } finally {
            server.stop(0)
        }
        // The expected md5 header is the MD5 digest of officialLTW, written as two lowercase hex
        // digits per byte.
        val md5 = MessageDigest.getInstance("MD5").digest("officialLTW".toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals("android", captured["os"])
        assertEquals("com.renvevan.lovetowatch.ltw", captured["applicationid"])
        assertEquals("official", captured["channel"])
        assertEquals(md5, captured["md5"])
        assertEquals("1", captured["versioncode"])
        assertEquals("1.0.0", captured["versionname"])
        // The token header carries the access token stored in user_sp, token-1.
        assertEquals("token-1", captured["token"])
        assertTrue(captured["deviceid"]!!.isNotEmpty())
    }

    /** A second service interface; the app's own code only has VideoApi. */
    interface Page {
        @GET("page")
        fun page(): Call<ResponseBody>
    }

    @Test
    fun aBodyThatIsNotTheApisJsonPassesThroughAndEachServiceKeepsItsType() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = "<html>维护中</html>".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val host = "http://127.0.0.1:${server.address.port}/"
            // A VideoApi service is created first on the same host, and the Page service built
            // after it must still work as its own type.
            ApiServiceFactory.instance.createService(VideoApi::class.java, host)
            val page: Page = ApiServiceFactory.instance.createService(Page::class.java, host)
            // An HTML body that is not the API's JSON reaches the caller unchanged.
            assertEquals("<html>维护中</html>", page.page().execute().body()!!.string())
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun aRejectedSessionIsClearedOnceAndReportedAsExpired() {
        Api.server
        // Both the access and refresh tokens are bad, so refreshing cannot recover the session.
        prefs("user_sp").edit().putLong("id", 7).putString("access_token", "bad").putString("refresh_token", "bad").commit()
        val viewModel = SharedViewModel()
        val outcome = Outcome<Unit?>()
        val events = EventLog()
        events.during {
            viewModel.updateNickname("x", outcome)
            waitUntil { outcome.value != null }
        }
        assertEquals("登录已过期，请您重新登录", (outcome.value as BaseApiException).message)
        assertTrue(prefs("user_sp").all.isEmpty())
        assertEquals(listOf(1000001 to null, 1000004 to false), events.events)
        assertEquals("登录已过期，请您重新登录", ShadowToast.getTextOfLatestToast())

        // with the logged-out flag set, the flag is reset and 1000003 posted instead
        prefs("user_sp").edit().putLong("id", 7).putString("access_token", "bad").commit()
        prefs("sp_basic_config").edit().putBoolean("user_is_login_out_state", true).commit()
        val again = Outcome<Unit?>()
        // Events are cleared so that the second list holds only this request's events.
        events.events.clear()
        events.during {
            viewModel.updateNickname("x", again)
            waitUntil { again.value != null }
        }
        assertEquals(listOf(1000003 to null), events.events)
        // This time the stored id stays, and the logged-out flag reads false afterwards.
        assertEquals(7L, prefs("user_sp").getLong("id", 0))
        assertTrue(!prefs("sp_basic_config").getBoolean("user_is_login_out_state", true))
    }

    @Test
    fun otherCodesBecomeErrorsWithTheServersMessage() {
        Api.server
        val viewModel = SharedViewModel()
        val typed = Outcome<Unit>()
        // Mobile 123 gets an error code from the server; the TypedCallback receives it as a
        // BaseApiException with the server's message, and the same message is shown as a toast.
        viewModel.configRepository.request(
            viewModel.configRepository.videoApi.sendCode(RequestBody.create(json, """{"mobile":"123"}""")), typed)
        waitUntil { typed.value != null }
        assertEquals("手机号格式有误", (typed.value as BaseApiException).message)
        assertEquals("手机号格式有误", ShadowToast.getTextOfLatestToast())

        ShadowToast.reset()
        var failure: BaseApiException? = null
        // A plain ActionResultCallback receives the same failure, but after the reset no toast
        // appears, so the toast depends on the callback's type.
        viewModel.configRepository.request(
            viewModel.configRepository.videoApi.sendCode(RequestBody.create(json, """{"mobile":"123"}""")),
            object : ActionResultCallback<Unit> {
                override fun onResult(t: Unit) {}
                override fun onAction(baseApiException: BaseApiException) {
                    failure = baseApiException
                }
            })
        waitUntil { failure != null }
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theLoadingDialogFollowsTheViewModelsPageEvents() {
        val set = screens.start(SetActivity::class.java)
        // showLoading places a showing dialog in DialogHolder, dismissLoading empties it, and
        // closePage finishes the screen.
        set.mUserViewModel.showLoading()
        assertTrue(DialogHolder.dialog!!.isShowing)
        set.mUserViewModel.dismissLoading()
        assertNull(DialogHolder.dialog)
        set.mUserViewModel.closePage()
        assertTrue(set.isFinishing)

        // a dialog still showing when its screen is destroyed goes with it
        val other = screens.start(SetActivity::class.java)
        other.mUserViewModel.showLoading()
        val loading = DialogHolder.dialog!!
        // The second screen is finished and destroyed while its dialog shows; the dialog must
        // close and DialogHolder must be emptied.
        other.finish()
        screens.destroy(other)
        assertFalse(loading.isShowing)
        assertNull(DialogHolder.dialog)
    }
}
