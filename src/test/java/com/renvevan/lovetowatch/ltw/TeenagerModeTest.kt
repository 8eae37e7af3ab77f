/*
 * Robolectric tests of the teenager-mode passcode flow. The verification screen moves through
 * steps shown in mTvTheOrderProcess: set, confirm and, once a passcode is stored, enter. Matching
 * entries turn the teenager_mode flag in sp_basic_config on or off, and the switch label on
 * SetActivity follows. The private extensions reach the screen's fields directly: button is the
 * next/confirm view, and enter puts a code into the input view.
 */
package com.renvevan.lovetowatch.ltw

import android.widget.TextView
import com.renvevan.lovetowatch.ltw.ui.set.SetActivity
import com.renvevan.lovetowatch.ltw.ui.teenagermode.TeenagerModeActivity
import com.renvevan.lovetowatch.ltw.ui.teenagermode.TeenagerModeVerifactionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TeenagerModeTest {
    @get:Rule
    val screens = Screens()

    private val TeenagerModeVerifactionActivity.button get() = mTvTeenagerModeIntroducer

    private fun TeenagerModeVerifactionActivity.enter(code: String) = mInputEditView.setContent(code)

    @Test
    fun settingAPasscodeTurnsTheModeOnAndTheSamePasscodeTurnsItOff() {
        val set = screens.start(SetActivity::class.java)
        // The label is read again at the end without restarting SetActivity, so it must update
        // while the settings screen stays alive.
        val switch = set.findViewById<TextView>(R.id.tv_teenagermode_switch)
        assertEquals("未开启", switch.text.toString())
        set.findViewById<TextView>(R.id.tv_teenager_mode).performClick()
        val mode = screens.next(set) as TeenagerModeActivity
        val open = mode.findViewById<TextView>(R.id.tvOpenTeenagerMode)
        assertEquals("开启青少年模式", open.text.toString())
        open.performClick()
        val verify = screens.next(mode) as TeenagerModeVerifactionActivity

        assertEquals("设置密令", verify.mTvTheOrderProcess.text.toString())
        verify.enter("1234")
        verify.button.performClick()
        // After the first 1234 and a click, the step reads 确认密令 (confirm passcode), and the second
        // entry has to match the first.
        assertEquals("确认密令", verify.mTvTheOrderProcess.text.toString())
        verify.enter("1234")
        // Once the confirmation is filled in, the button text becomes 开始使用 (start using).
        assertEquals("开始使用", verify.button.text.toString())
        verify.button.performClick()

        assertTrue(verify.isFinishing)
        assertTrue(prefs("sp_basic_config").getBoolean("teenager_mode", false))
        // Turning the mode on shows the "teenager mode is on" toast and finishes the screen.
        assertEquals("青少年模式已经开启", ShadowToast.getTextOfLatestToast())
        assertEquals("已开启", switch.text.toString())

        // With the mode on, a new verification screen asks for the stored passcode (输入密令, enter
        // passcode) instead of setting one.
        val again = screens.start(TeenagerModeVerifactionActivity::class.java)
        assertEquals("输入密令", again.mTvTheOrderProcess.text.toString())
        again.enter("1234")
        again.button.performClick()
        assertTrue(again.isFinishing)
        assertFalse(prefs("sp_basic_config").getBoolean("teenager_mode", true))
        // Turning the mode off leaves an empty passcode under the key rather than removing it,
        // since a null default would otherwise come back.
        assertEquals("", prefs("sp_basic_config").getString("teenager_mode_password", null))
        assertEquals("青少年模式已经关闭", ShadowToast.getTextOfLatestToast())
        assertEquals("未开启", switch.text.toString())
    }

    @Test
    fun aDifferentConfirmationIsRefusedAndBackReturnsToTheFirstEntry() {
        val verify = screens.start(TeenagerModeVerifactionActivity::class.java)
        // With these entries, 123 leaves the button disabled and 1234 enables it.
        verify.enter("123")
        assertFalse(verify.button.isEnabled)
        verify.enter("1234")
        assertTrue(verify.button.isEnabled)
        verify.button.performClick()
        verify.enter("4321")
        verify.button.performClick()

        // A confirmation that differs from the first entry gives the mismatch toast, keeps the
        // screen open and stores no flag at all.
        assertEquals("确认密令与设置密令不一致，请您重新输入~", ShadowToast.getTextOfLatestToast())
        assertFalse(verify.isFinishing)
        assertFalse(prefs("sp_basic_config").contains("teenager_mode"))

        // During confirmation, back steps back to the set step with the first entry restored,
        // instead of closing the screen.
        verify.onBackPressed()
        assertEquals("设置密令", verify.mTvTheOrderProcess.text.toString())
        assertEquals("1234", verify.mInputEditView.getContent())
        assertFalse(verify.isFinishing)
    }

    @Test
    fun aWrongStoredPasscodeIsRefused() {
        // These stored values put the screen at the enter step for passcode 1234.
        prefs("sp_basic_config").edit().putString("teenager_mode_password", "1234").putBoolean("teenager_mode", true).commit()
        val verify = screens.start(TeenagerModeVerifactionActivity::class.java)
        verify.enter("9999")
        verify.button.performClick()
        assertEquals("您的密令不正确，请您重新输入~", ShadowToast.getTextOfLatestToast())
        // A wrong passcode leaves the mode on.
        assertTrue(prefs("sp_basic_config").getBoolean("teenager_mode", false))
    }
}
