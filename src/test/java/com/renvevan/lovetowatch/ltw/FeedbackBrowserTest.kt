/*
 * Covers two screens started through the Screens rule: the feedback form, whose send button
 * depends on both inputs, and the in-app browser, whose header title and back button are checked
 * against its WebView. The browser test works through Robolectric's WebView shadow, reporting page
 * titles by hand and setting whether the WebView has history to go back to. Neither test reads
 * Api.server.
 */
package com.renvevan.lovetowatch.ltw

import android.content.Intent
import android.webkit.WebView
import com.renvevan.lovetowatch.ltw.ui.browser.BrowserActivity
import com.renvevan.lovetowatch.ltw.ui.user.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackBrowserTest {
    @get:Rule
    val screens = Screens()

    @Test
    fun feedbackNeedsContentAndAContactBeforeItCanBeSent() {
        val feedback = screens.start(FeedbackActivity::class.java)
        val form = feedback.binding
        form.firstInput.setText("屏幕闪烁")
        // The counter counts characters, four for 屏幕闪烁, against a maximum of 200.
        assertEquals("4/200", form.labelText.text.toString())
        form.secondInput.setText("abc")
        // A contact of three characters is too short to send; four enable the button.
        assertFalse(form.actionText.isEnabled)
        form.secondInput.setText("abcd")
        assertTrue(form.actionText.isEnabled)

        form.actionText.performClick()
        assertEquals("感谢您的反馈，我们正在努力为您提最优质的服务~", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun browserLoadsTheUrlUnderItsTitleAndBackStepsTheHistoryThenCloses() {
        val intent = Intent(app, BrowserActivity::class.java).putExtra("url", "http://127.0.0.1:18080/agreement.html")
            .putExtra("needHeader", true).putExtra("title", "用户协议")
        val browser = screens.start(BrowserActivity::class.java, intent)
        val web = browser.binding.contentFrame.getChildAt(0) as WebView
        val shadow = shadowOf(web)
        assertEquals("http://127.0.0.1:18080/agreement.html", shadow.lastLoadedUrl)
        // The shadow WebView loads nothing, so the page's title is handed to the chrome client
        // directly.
        shadow.webChromeClient.onReceivedTitle(web, "Agreement")
        // A non-empty title extra takes precedence over the title the page reports.
        assertEquals("用户协议", browser.binding.headerBinding.tvTitle.text.toString())
        assertTrue(shadow.wasOnResumeCalled())

        // setCanGoBack decides what the back icon does: with history it calls goBack once and
        // keeps the screen, and without history the screen finishes.
        shadow.setCanGoBack(true)
        browser.binding.headerBinding.iconView.performClick()
        assertEquals(1, shadow.goBackInvocations)
        assertFalse(browser.isFinishing)
        shadow.setCanGoBack(false)
        browser.binding.headerBinding.iconView.performClick()
        assertTrue(browser.isFinishing)

        // With an empty title extra, the header shows the title the page reports instead.
        val untitled = screens.start(BrowserActivity::class.java, Intent(intent).putExtra("title", ""))
        val untitledWeb = untitled.binding.contentFrame.getChildAt(0) as WebView
        shadowOf(untitledWeb).webChromeClient.onReceivedTitle(untitledWeb, "Agreement")
        assertEquals("Agreement", untitled.binding.headerBinding.tvTitle.text.toString())
    }
}
