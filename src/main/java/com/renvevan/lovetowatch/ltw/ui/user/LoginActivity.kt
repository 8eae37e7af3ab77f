/*
 * Runs a phone-number and SMS-code login screen. Text watchers on the two inputs call
 * updateLoginButton to switch the submit button on or off, and they enable the countdown view once
 * the phone field has 11 characters. Clicks go through onClick, which passes a click throttle and
 * a connectivity check and then asks the shared view model to send a code or to log in. The view
 * model's startEvent starts a 60-second countdown on the countdown view, and an event with index
 * 1000005 closes the screen. mUserViewModel is lateinit and is assigned only in initViewModel, so
 * onClick depends on that having run first.
 */
package com.renvevan.lovetowatch.ltw.ui.user

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.renvevan.lovetowatch.ltw.R
import com.renvevan.lovetowatch.ltw.base.LifeBaseActivity
import com.renvevan.lovetowatch.ltw.ui.browser.BrowserActivity
import app.binding.SharedViewModel
import app.event.IndexedValue
import app.network.viewmodel.BaseViewModel
import app.ui.binding.CountdownFormBinding
import app.util.ActivityUtils
import app.util.ClickThrottle
import com.hjq.toast.ToastUtils
import java.util.regex.Pattern

/**
 * 用户登录
 */
class LoginActivity : LifeBaseActivity<CountdownFormBinding>() {

    /**
     * Reading this before initViewModel assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mUserViewModel: SharedViewModel
    /**
     * Requires exactly 11 digits: a three-digit prefix from the listed groups, then eight more
     * digits. "13812345678" matches, while a 12-digit number or one starting "120" does not.
     */
    val phoneRegex =
        "^((13[0-9])|(14[5,7,9])|(15[0-3,5-9])|(166)|(17[1-3,5-8])|(18[0-9])|(19[8,9]))\\d{8}$"

    companion object {
        const val ZERO = 0

        // Enables the login button once phone and code are long enough, and hides the keyboard then
        @JvmStatic
        fun updateLoginButton(activity: LoginActivity) {
            // The check uses lengths only, not phoneRegex. With an 11-character phone and a
            // 5-character code the button stays gray and disabled, and typing a sixth code
            // character enables it. The !! on each text throws if a field's text is null.
            if (activity.binding.phoneInput.text!!.toString().length >= 11 && activity.binding.codeInput.text!!.toString().length >= 6) {
                activity.binding.submitText.setTextColor(activity.resources.getColor(R.color.white))
                activity.binding.submitText.background = activity.getDrawable(R.drawable.button_red_drawable)
                activity.binding.submitText.isEnabled = true
                // The keyboard is hidden only on the enabled branch, so it closes each time a
                // watcher fires while both length limits are met.
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
                }

            } else {
                activity.binding.submitText.setTextColor(activity.resources.getColor(R.color.white))
                activity.binding.submitText.background = activity.getDrawable(R.drawable.button_gray_background_drawable)
                activity.binding.submitText.isEnabled = false
            }
        }
    }

    override fun initViewModel(): BaseViewModel {
        mUserViewModel = createViewModel(SharedViewModel::class.java)
        // Each startEvent resets the countdown to 60 and shows "60s". It disables the view so a
        // second code request can't start, then posts message 0 to mHandler after 1000 ms.
        mUserViewModel.startEvent.observe(this, Observer<Unit?> {
            binding.countdownView.apply {
                mTime = 60
                isEnabled = false
                text = String.format("%ss", mTime)
                setTextColor(resources.getColor(R.color.color_777777))
                mHandler.sendMessageDelayed(mHandler.obtainMessage(0), 1000)
            }
        })
        return mUserViewModel
    }

    override fun initView() {
        binding.phoneInput.requestFocus()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.btn_countdown -> {
                // The steps run in a fixed order: throttle, then connectivity, then phone
                // validation. A throttled click returns silently, and having no active network
                // shows a toast and returns before any request is sent.
                if (ClickThrottle.allowClick()) {
                    val connectivityManager: ConnectivityManager = getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                    val networkInfo: NetworkInfo? = connectivityManager.getActiveNetworkInfo()
                    if (networkInfo != null && networkInfo.isAvailable()) {
                        //有网络
                    } else {
                        ToastUtils.show(getString(R.string.no_apn))
                        return
                    }
                } else {
                    return
                }

                // The phone is trimmed before matching, so surrounding spaces don't fail the
                // regex. On a match, focus moves to the code input and a request is sent with type
                // "1"; otherwise only a toast is shown.
                val phone: String = binding.phoneInput.text.toString().trim()
                val isPhoneValid = Pattern.compile(phoneRegex).matcher(phone).matches()
                if (isPhoneValid) {
                    binding.codeInput.requestFocus()
                    val params = createPostJsonParameters(Pair.create("mobile", phone),
                        Pair.create("type", "1"))
                    mUserViewModel.sendCode(params)
                } else {
                    ToastUtils.show("手机号格式有误")
                }
            }
            R.id.btn_login -> {
                // This uses the same throttle-then-connectivity gate as the code request, so a
                // blocked login click sends nothing.
                if (ClickThrottle.allowClick()) {
                    val connectivityManager: ConnectivityManager = getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                    val networkInfo: NetworkInfo? = connectivityManager.getActiveNetworkInfo()
                    if (networkInfo != null && networkInfo.isAvailable()) {
                        //有网络
                    } else {
                        ToastUtils.show(getString(R.string.no_apn))
                        return
                    }
                } else {
                    return
                }

                // The login sends the trimmed phone and code without checking phoneRegex, so only
                // the length limits in updateLoginButton control when it can run.
                val params = createPostJsonParameters(Pair.create("mobile", "${binding.phoneInput.text.toString().trim()}"),
                    Pair.create("verifyCode", "${binding.codeInput.text.toString().trim()}"))
                mUserViewModel.login(params)
            }
            R.id.countdown_registration -> {
                val bundle = Bundle()
                // The URL comes from the private "agreementSP" preferences. A missing "uaUrl" key
                // gives an empty url, which is still passed to BrowserActivity.
                val uaUrl = getSharedPreferences("agreementSP", Context.MODE_PRIVATE).getString("uaUrl", "")
                bundle.putString("url", uaUrl ?: "")
                bundle.putBoolean("needHeader", true)
                bundle.putString("title", "用户协议")
                ActivityUtils.startActivityWithBundle(BrowserActivity::class.java, bundle)
            }

            R.id.countdown_agreement -> {
                val bundle = Bundle()
                // This uses the same lookup as the user agreement but reads "ppUrl". A missing key
                // also opens the browser with an empty url.
                val ppUrl = getSharedPreferences("agreementSP", Context.MODE_PRIVATE).getString("ppUrl", "")
                bundle.putString("url", ppUrl ?: "")
                bundle.putBoolean("needHeader", true)
                bundle.putString("title", "隐私政策")
                ActivityUtils.startActivityWithBundle(BrowserActivity::class.java, bundle)
            }
        }
    }

    override fun onEvent(action: Any) {
        // The cast is unconditional, so an action that isn't an IndexedValue throws
        // ClassCastException. Only index 1000005 does anything; every other index is ignored.
        when ((action as IndexedValue<*>).index) {
            1000005 -> finish()
            else -> {
            }
        }
    }

    override fun createBinding(): CountdownFormBinding {
        // The light status bar is set as a side effect of creating the binding, before the layout
        // is inflated.
        setStatusBarLight(true)
        return CountdownFormBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
                updateLoginButton(this@LoginActivity)
                // The countdown view is enabled whenever the phone field has 11 or more
                // characters, using color 777777. Below that it is grayed to AAAAAA and disabled.
                if (binding.phoneInput.text!!.toString().length >= 11) {
                    binding.countdownView.setTextColor(resources.getColor(R.color.color_777777))
                    binding.countdownView.isEnabled = true
                } else {
                    binding.countdownView.setTextColor(resources.getColor(R.color.color_AAAAAA))
                    binding.countdownView.isEnabled = false
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // The code field's watcher only refreshes the login button. The countdown view depends on
        // the phone length alone.
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
                updateLoginButton(this@LoginActivity)
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        // Every listed view sends its clicks to onClick, which chooses what to do by view id.
        binding.backButton.setOnClickListener(this)
        binding.countdownView.setOnClickListener(this)
        binding.submitText.setOnClickListener(this)
        binding.countdownRegistration.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.countdownAgreement.setOnClickListener(this)
        binding.helpButton.setOnClickListener(this)
    }

}
