/*
 * Robolectric tests of the settings and about screens: cache clearing, logout and the agreement
 * pages. EventLog subscribes to the default EventBus only while its block runs, so events posted
 * before or after are not recorded. loginThroughServer drives SharedViewModel through send-code
 * and then login against Api.server, and it returns once a user id is stored. Each test starts
 * screens through the Screens rule, clicks their views and, where an answer comes from the
 * network, waits with waitUntil.
 */
package com.renvevan.lovetowatch.ltw

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.binding.SharedViewModel
import app.event.IndexedValue
import com.renvevan.lovetowatch.ltw.ui.browser.BrowserActivity
import com.renvevan.lovetowatch.ltw.ui.launcher.SplashActivity
import com.renvevan.lovetowatch.ltw.ui.set.AboutUsActivity
import com.renvevan.lovetowatch.ltw.ui.set.SetActivity
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Records the events posted on the default EventBus while registered. */
class EventLog {
    /**
     * Each entry pairs an event's index with its value, in delivery order, so a test can look for
     * one exact pair with contains.
     */
    val events = mutableListOf<Pair<Int, Any?>>()

    @Subscribe
    fun onEvent(event: IndexedValue<*>) {
        events += event.index to event.value
    }

    /**
     * Unregistering in finally keeps a failing block from leaving this instance on the shared
     * default bus for later tests; the block's result is passed through.
     */
    fun <T> during(block: () -> T): T {
        EventBus.getDefault().register(this)
        try {
            return block()
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }
}

/** Logs a user in through the API stand-in and stores the session as the app does. */
fun loginThroughServer(mobile: String = "13912345678"): SharedViewModel {
    val viewModel = SharedViewModel()
    val json = MediaType.parse("application/json; charset=utf-8")
    viewModel.sendCode(RequestBody.create(json, """{"mobile":"$mobile","type":"1"}"""))
    // Login needs the code the server issued for this mobile, so this polls issuedCode until the
    // send-code answer has been handled.
    waitUntil { Api.server.issuedCode(mobile) != null }
    viewModel.login(RequestBody.create(json, """{"mobile":"$mobile","verifyCode":"${Api.server.issuedCode(mobile)}"}"""))
    // Login counts as done once a positive id is stored under "id" in user_sp; 0 is the default
    // when none is stored.
    waitUntil { prefs("user_sp").getLong("id", 0) > 0 }
    return viewModel
}

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val screens = Screens()

    @Test
    fun clearCacheEmptiesGlidesDiskCacheAfterConfirmation() {
        // The folder is Glide's default disk-cache folder inside cacheDir, so the screen counts
        // this file in its cache size.
        val cache = File(app.cacheDir, "image_manager_disk_cache").apply { mkdirs() }
        // 2 * 1024 * 1024 bytes is exactly 2 MB in 1024-based units, which the label shows with
        // two decimals as "2.00MB".
        File(cache, "picture.0").writeBytes(ByteArray(2 * 1024 * 1024))
        val set = screens.start(SetActivity::class.java)
        val size = set.findViewById<TextView>(R.id.tv_cache_data)
        assertEquals("2.00MB", size.text.toString())

        set.findViewById<View>(R.id.tv_clear_cache).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("当前缓存2.00MB，\n确认要清理吗？", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<View>(R.id.tv_confirm).performClick()

        // The label drops to 0.00MB as soon as the dialog is confirmed, but the files go later, so
        // the directory is polled; a null listFiles (folder gone) also counts as cleared.
        assertEquals("0.00MB", size.text.toString())
        waitUntil { cache.listFiles().isNullOrEmpty() }
        set.findViewById<View>(R.id.tv_clear_cache).performClick()
        // With nothing cached, a second click gives the "no cache, nothing to clear" toast.
        assertEquals("当前没有缓存，不需要清理", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logoutAsksTheServerThenClearsTheUserAndCloses() {
        // Reading Api.server starts the lazily created server before any request is sent.
        Api.server
        loginThroughServer()
        val set = screens.start(SetActivity::class.java)
        val logout = set.findViewById<View>(R.id.tv_login_out_safely)
        assertEquals(View.VISIBLE, logout.visibility)

        val events = EventLog()
        events.during {
            logout.performClick()
            // In this dialog it is the tv_cancel view whose click leads to the logout, the
            // finished screen and the cleared prefs checked below.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
            // Waiting inside during keeps the log registered until the server's answer has been
            // handled and the screen is finishing.
            waitUntil { set.isFinishing }
        }
        assertTrue(prefs("user_sp").all.isEmpty())
        assertTrue(events.events.contains(1000004 to false))
    }

    @Test
    fun aboutUsShowsTheVersionAndOpensTheAgreementPages() {
        // commit writes synchronously, so the URL is stored before AboutUsActivity is created and
        // reads it.
        prefs("agreementSP").edit().putString("uaUrl", "http://127.0.0.1:18080/agreement.html").commit()
        val about = screens.start(AboutUsActivity::class.java)
        assertEquals("当前版本v1.0.0", about.findViewById<TextView>(R.id.tv_version_name).text.toString())
        about.findViewById<View>(R.id.tv_user_agreement).performClick()
        // nextStartedActivity only hands back the intent the screen started; no browser is
        // launched.
        val page = shadowOf(about).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, page.component!!.className)
        assertEquals("http://127.0.0.1:18080/agreement.html", page.getStringExtra("url"))
        assertEquals("用户协议", page.getStringExtra("title"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun copyrightOpensTheUrlTheSplashStored() {
        screens.start(SplashActivity::class.java)
        val stored = prefs("agreementSP").getString("vsUrl", "")!!
        assertTrue(stored.isNotEmpty())
        val about = screens.start(AboutUsActivity::class.java)
        about.findViewById<View>(R.id.tv_copyright).performClick()
        val page = shadowOf(about).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, page.component!!.className)
        assertEquals(stored, page.getStringExtra("url"))
        assertEquals("版权声明", page.getStringExtra("title"))
    }
}
