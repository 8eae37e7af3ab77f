/*
 * Runs a small state machine in `step` for setting or entering the teenager-mode passcode: 1 takes
 * a new code, 2 confirms it, 3 checks an existing one. initView picks step 1 or 3 from whether
 * "teenager_mode_password" in "sp_basic_config" is empty. The text-change listener enables the
 * action button once four or more characters are entered and labels it for the current step, and
 * onClick then advances or commits. Step 2 writes the preferences directly, step 3 goes through
 * PasswordStore, and each success posts an IndexedValue event with key 3000001 and finishes.
 */
package com.renvevan.lovetowatch.ltw.ui.teenagermode

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import app.event.IndexedValue
import app.update.PasswordStore
import app.ui.binding.LatticeInputBinding
import app.util.FocusRequester
import app.util.ToolbarHelper
import com.renvevan.lovetowatch.ltw.R
import com.renvevan.lovetowatch.ltw.base.LifeBaseActivity
import com.renvevan.lovetowatch.ltw.widget.LatticeInputBoxView
import com.hjq.toast.ToastUtils
import org.greenrobot.eventbus.EventBus

class TeenagerModeVerifactionActivity : LifeBaseActivity<LatticeInputBinding>() {

    lateinit var mTvTeenagerModeIntroducer: TextView
    lateinit var mTvTheOrderProcess: TextView
    lateinit var mInputEditView: LatticeInputBoxView
    /**
     * Stays at DEFAULT_VALUE 0 until initView sets 1 or 3; onClick has no branch for 0.
     */
    var step: Int = DEFAULT_VALUE
    /**
     * Holds the code typed in step 1 so step 2 can compare against it; cleared when back returns
     * from step 2 to step 1.
     */
    var pendingPassword: String = ""

    /**
     * Puts the action button into a disabled grey state with the first-step label and posts a
     * FocusRequester for the input box after 200 ms; called at start when the box is empty and
     * whenever input drops below four characters.
     */
    fun disableNextStep() {
        mTvTeenagerModeIntroducer.text = "下一步"
        mTvTeenagerModeIntroducer.isEnabled = false
        mTvTeenagerModeIntroducer.background = getDrawable(R.drawable.shape_0_45dp_radius_dc_btn)
        mInputEditView.postDelayed(FocusRequester(mInputEditView), 200)
    }
    override fun initView() {
        ToolbarHelper.fitStatusBar(this, binding.headerBinding.contentFrame)
        binding.headerBinding.tvTitle.text = "青少年模式验证"
        mTvTheOrderProcess = binding.tvTheOrderProcess
        mInputEditView = binding.latticeInput
        mTvTeenagerModeIntroducer = binding.tvTeenagerModeIntroducer

        if (mInputEditView.getContent().length == 0) disableNextStep()
        val storedPassword = getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE)
            .getString("teenager_mode_password", "")?:""
        // A missing value was mapped to "" above, so both missing and empty mean no code is set
        // yet and the set-and-confirm flow starts.
        if (storedPassword.isEmpty()) {
            mTvTheOrderProcess.text = "设置密令"
            step = 1
        } else {
            mTvTheOrderProcess.text = "输入密令"
            step = 3
        }
    }

    override fun createBinding(): LatticeInputBinding {
        setStatusBarLight(true)
        return LatticeInputBinding.inflate(layoutInflater)
    }

    /**
     * From the confirm step, back returns to step 1 and restores the first code into the box so it
     * can be edited; any other step leaves the screen.
     */
    override fun onBackPressed() {
        if (step == 2) {
            step = 1
            mTvTheOrderProcess.text = "设置密令"
            mInputEditView.setContent(pendingPassword)
            pendingPassword = ""
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvTeenagerModeIntroducer -> {
                when (step) {
                    1 -> {
                        // Moves the code out of the box and clears it so the same field takes the
                        // confirmation.
                        pendingPassword = mInputEditView.getContent()
                        mInputEditView.setContent("")
                        mTvTheOrderProcess.text = "确认密令"
                        step = 2
                    }
                    2 -> {
                        // Example: "1234" then "1234" stores the code and turns the mode on;
                        // "1234" then "1243" shows a mismatch toast and stays in step 2.
                        if (pendingPassword == mInputEditView.getContent()) {
                            val pswStr: String = mInputEditView.getContent()
                            val pswSharedPreferences =
                                getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE).edit()
                            pswSharedPreferences.putString("teenager_mode_password", pswStr)
                            pswSharedPreferences.apply()

                            getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE).edit {
                                putBoolean("teenager_mode", true)
                            }
                            ToastUtils.show("青少年模式已经开启")

                            // Notifies EventBus subscribers with key 3000001 and a null payload
                            // before closing.
                            EventBus.getDefault().post(IndexedValue<String?>(3000001, null))
                            finish()
                        } else {
                            ToastUtils.show("确认密令与设置密令不一致，请您重新输入~")
                        }
                    }
                    3 -> {
                        // Compares against PasswordStore rather than the preference read in
                        // initView. On a match the mode is toggled: turning it off also clears the
                        // stored code, so the next visit starts again at step 1; turning it on
                        // keeps the code.
                        if (PasswordStore.getPassword(this) == mInputEditView.getContent()) {
                            PasswordStore.setPassword(this, mInputEditView.getContent())
                            if(PasswordStore.isTeenagerMode(this)){
                                PasswordStore.setTeenagerMode(this, false)
                                ToastUtils.show("青少年模式已经关闭")
                                PasswordStore.setPassword(this, "")
                            }else{
                                PasswordStore.setTeenagerMode(this, true)
                                ToastUtils.show("青少年模式已经开启")
                            }

                            EventBus.getDefault().post(IndexedValue<String?>(3000001, null))
                            finish()
                        } else {
                            ToastUtils.show("您的密令不正确，请您重新输入~")
                        }
                    }
                }

            }
            // Routed through onBackPressed so that in step 2 the close icon steps back instead of
            // leaving.
            R.id.dialog_icon -> {
                onBackPressed()
            }

        }
    }


    override fun initListeners() {
        binding.headerBinding.iconView.setOnClickListener(this)
        binding.tvTeenagerModeIntroducer.setOnClickListener(this)

        mInputEditView.setOnTextChangeListener(object : LatticeInputBoxView.OnTextChangeListener {
            override fun onTextChange(s: String) {
                // Example: "123" disables the button; "1234" in step 2 enables it with the
                // start-using label.
                if (s.length < 4) {
                    disableNextStep()
                } else {

                    when (step) {
                        1 -> mTvTeenagerModeIntroducer.text = "下一步"
                        2 -> mTvTeenagerModeIntroducer.text = "开始使用"
                        3 -> mTvTeenagerModeIntroducer.text = "完成"
                    }

                    mTvTeenagerModeIntroducer.isEnabled = true
                    mTvTeenagerModeIntroducer.background = getDrawable(R.drawable.shape_0_45dp_radius_4f79e7_btn)
                }
            }
        })

    }

    companion object {
        /**
         * Initial step value before initView chooses a real one.
         */
        const val DEFAULT_VALUE = 0
    }
}
