/*
 * Drives the login screen through the server. A valid phone enables the send-code view, the code
 * the server issued is typed back, and submitting logs in, stores the user in user_sp and closes
 * the screen. A malformed phone and a wrong code are refused with toasts, and the screen stays
 * open.
 */
package com.renvevan.lovetowatch.ltw

import com.renvevan.lovetowatch.ltw.ui.user.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val screens = Screens()

    @Test
    fun sendCodeThenLoginStoresTheUserAndCloses() {
        Api.server
        val login = screens.start(LoginActivity::class.java)
        val form = login.binding
        // The send-code view stays disabled until a phone is entered.
        assertFalse(form.countdownView.isEnabled)
        form.phoneInput.setText("13712345678")
        assertTrue(form.countdownView.isEnabled)
        form.countdownView.performClick()
        // Waits both for the server to hold a code for this phone and for the countdown to start
        // at 60s, after which the view is disabled again.
        waitUntil { Api.server.issuedCode("13712345678") != null && form.countdownView.text.toString() == "60s" }
        assertFalse(form.countdownView.isEnabled)

        form.codeInput.setText(Api.server.issuedCode("13712345678"))
        assertTrue(form.submitText.isEnabled)
        Thread.sleep(850) // past the click throttle
        val events = EventLog()
        events.during {
            form.submitText.performClick()
            waitUntil { login.isFinishing }
        }
        val user = prefs("user_sp")
        assertEquals("13712345678", user.getString("mobile", ""))
        assertTrue(user.getLong("id", 0) > 0)
        assertTrue(user.getString("access_token", "")!!.isNotEmpty())
        // A login posts 1000004 with true and then 1000005 with no value, in that order.
        assertEquals(listOf(1000004 to true, 1000005 to null), events.events)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aMalformedPhoneIsRefusedAndAWrongCodeShowsTheServersMessage() {
        Api.server
        val login = screens.start(LoginActivity::class.java)
        val form = login.binding
        // This phone is refused with a toast, and the server holds no code for it.
        form.phoneInput.setText("12345678901")
        form.countdownView.performClick()
        assertEquals("手机号格式有误", ShadowToast.getTextOfLatestToast())
        assertNull(Api.server.issuedCode("12345678901"))

        form.phoneInput.setText("13612345678")
        form.codeInput.setText("000000")
        Thread.sleep(850)
        form.submitText.performClick()
        // A code the server did not issue comes back as the server's message; the screen stays
        // open and no id is stored.
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }
        assertFalse(login.isFinishing)
        assertFalse(prefs("user_sp").contains("id"))
    }
}
