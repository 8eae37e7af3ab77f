/*
 * Robolectric tests of the splash screen's privacy-consent dialog. Confirming stores the agreement
 * flag and the config answer in sp_basic_config and then opens MainActivity, while declining
 * closes the screen with nothing stored. The dialog's two link spans open BrowserActivity. Once
 * the flag is stored, a new splash finishes at once and opens MainActivity.
 */
package com.renvevan.lovetowatch.ltw

import android.text.Spanned
import android.view.View
import android.widget.TextView
import app.util.UrlSpan
import com.renvevan.lovetowatch.ltw.ui.browser.BrowserActivity
import com.renvevan.lovetowatch.ltw.ui.launcher.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @get:Rule
    val screens = Screens()

    /**
     * Fails straight away if the latest dialog isn't showing, so each test knows the consent
     * dialog is up before it clicks.
     */
    private fun consentDialog() = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    @Test
    fun consentStoresConfigAndOpensMain() {
        Api.server
        val splash = screens.start(SplashActivity::class.java)
        consentDialog().findViewById<View>(R.id.confirm_button).performClick()
        // Waiting for the splash to finish gives the config request time to be answered and stored
        // before the reads below.
        waitUntil { splash.isFinishing }

        val config = prefs("sp_basic_config")
        assertTrue(config.getBoolean("the_user_agrees_the_privacy_agreement", false))
        assertEquals("2", config.getString("version_code", ""))
        assertEquals("http://127.0.0.1:18080/download/ltw-1.1.0.apk", config.getString("url", ""))
        assertEquals("800012345", config.getString("service_qq", ""))
        assertEquals(1, config.getInt("type", -1))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun declineClosesWithoutStoringAnything() {
        val splash = screens.start(SplashActivity::class.java)
        consentDialog().findViewById<View>(R.id.cancel_button).performClick()

        // Declining closes the screen synchronously, so no waitUntil is needed.
        assertTrue(splash.isFinishing)
        assertFalse(prefs("sp_basic_config").contains("the_user_agrees_the_privacy_agreement"))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun agreementLinksOpenTheBrowserAndAConsentedStartGoesStraightToMain() {
        val splash = screens.start(SplashActivity::class.java)
        val text = consentDialog().findViewById<TextView>(R.id.value_text).text as Spanned
        val spans = text.getSpans(0, text.length, UrlSpan::class.java)
        // The order is fixed here: span 0 covers the user agreement, 《用户协议》, and span 1 covers the
        // privacy agreement, 《隐私协议》.
        assertEquals(listOf("《用户协议》", "《隐私协议》"),
            spans.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        // Calling onClick directly fires the link without simulating a touch on the text.
        spans[1].onClick(splash.window.decorView)
        val browser = shadowOf(splash).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, browser.component!!.className)
        assertEquals("http://203.0.113.10/privacyPolicy.html", browser.getStringExtra("url"))
        assertEquals("隐私协议", browser.getStringExtra("title"))

        // With the flag already stored, the next start behaves as it would after an earlier
        // consent.
        prefs("sp_basic_config").edit().putBoolean("the_user_agrees_the_privacy_agreement", true).commit()
        val again = screens.start(SplashActivity::class.java)
        assertTrue(again.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
