/*
 * Launch screen that only lets the user into MainActivity after a stored privacy-agreement flag is
 * set. initView first saves the agreement URLs into "agreementSP". If the flag is missing it shows
 * a non-cancelable dialog with clickable agreement links; otherwise it opens MainActivity at once.
 * Confirming the dialog stores the flag and asks AppViewModel for config and upgrade data, which
 * needs mMainViewModel set in createViewModels beforehand. When config arrives, its fields are
 * copied into "sp_basic_config" before MainActivity starts; refreshEvent opens MainActivity
 * without saving anything.
 */
package com.renvevan.lovetowatch.ltw.ui.launcher

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.renvevan.lovetowatch.ltw.MainActivity
import com.renvevan.lovetowatch.ltw.base.LifeBaseActivity
import app.ui.binding.OverlayBinding
import app.dialog.DismissNoOp
import app.imagepicker.dialog.PopupDialog
import app.util.ActivityUtils
import app.util.UrlSpan
import app.network.viewmodel.BaseViewModel
import app.binding.AppViewModel
import com.renvevan.lovetowatch.ltw.R

class SplashActivity : LifeBaseActivity<ViewBinding>() {
    private var startTime:Long = 0

    private lateinit var mMainViewModel: AppViewModel

    private var disclaimerDialog: PopupDialog? = null

    companion object {
        const val initialFlag = 0
        private const val AGREEMENT_UA_URL = "http://203.0.113.10/agreement.html"
        private const val AGREEMENT_PP_URL = "http://203.0.113.10/privacyPolicy.html"
        private const val AGREEMENT_VS_URL = "http://203.0.113.10/copyright.html"
    }

    /**
     * commit writes synchronously, so the reads of "uaUrl" and "ppUrl" later in this method find
     * these values.
     */
    override fun initView() {
        getSharedPreferences("agreementSP", Context.MODE_PRIVATE).edit().apply {
            putBoolean("the_request_has_been", true)
            putString("uaUrl", AGREEMENT_UA_URL)
            putString("ppUrl", AGREEMENT_PP_URL)
            putString("vsUrl", AGREEMENT_VS_URL)
            commit()
        }

        val hasAgreed = getSharedPreferences("sp_basic_config",Context.MODE_PRIVATE)
                .getBoolean("the_user_agrees_the_privacy_agreement",false)
        if (!hasAgreed){
            // The dialog is built only once and then reused if initView runs again.
            if (disclaimerDialog == null){
                val view = LayoutInflater.from(this).inflate(R.layout.dialog_private_policy,null)
                val disclaimer = PopupDialog(this, view, Gravity.CENTER)
                // The dialog can be left only through its buttons, since back presses and outside
                // touches are ignored.
                disclaimer.setSize(true,false)
                disclaimer.setCancelable(false)
                disclaimer.cancelOnTouchOutside = false
                disclaimer.applyAttributes()
                disclaimerDialog = disclaimer
                val tvContent: TextView = view.findViewById(R.id.value_text)
                // Without LinkMovementMethod the UrlSpan links would not receive taps.
                tvContent.movementMethod = LinkMovementMethod.getInstance()
                // content is used only for its length. It equals the shown text up to the first 《,
                // so content.length is the offset where the link spans start.
                val content = "非常感谢您选择${getString(R.string.app_name)}，我们特别重视您的个人信息和隐私保护。" +
                        "为了安全保障您的个人权益，在您使用我们的产品前请务必谨慎阅读"
                val spannableString = SpannableString(StringBuilder("非常感谢您选择")
                        .append(getString(R.string.app_name))
                        .append("，我们特别重视您的个人信息和隐私保护。为了安全保障您的个人权益，在您使用我们的产品前请务必谨慎阅读《用户协议》及《隐私协议》内的所有条款及权限获取说明")
                        .toString())
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#0000FF"))
                // The constant is used only when the stored value is null or empty; since it was
                // just saved above, the stored URL normally wins.
                var url: String? = getSharedPreferences("agreementSP", Context.MODE_PRIVATE).getString("uaUrl", "")
                if (url.isNullOrEmpty()) {
                    url = AGREEMENT_UA_URL
                } else {
                    url = getSharedPreferences("agreementSP", Context.MODE_PRIVATE).getString("uaUrl", "") ?: ""
                }
                val userAgreementSpan = UrlSpan(url, "用户协议")
                val foregroundColorSpan2 = ForegroundColorSpan(Color.parseColor("#0000FF"))
                // The same fallback pattern gives the privacy link either AGREEMENT_PP_URL or the
                // value stored under "ppUrl".
                var url2: String? = getSharedPreferences("agreementSP", Context.MODE_PRIVATE).getString("uaUrl", "")
                if (url2.isNullOrEmpty()) {
                    url2 = AGREEMENT_PP_URL
                } else {
                    url2 = getSharedPreferences("agreementSP", Context.MODE_PRIVATE).getString("ppUrl", "") ?: ""
                }
                val privacyPolicySpan = UrlSpan(url2, "隐私协议")

                // Each 《…》 title is 6 characters long; the second one follows the single character "及"
                spannableString.setSpan(foregroundColorSpan, content.length, content.length + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(userAgreementSpan, content.length, content.length + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // If content.length were 60, the first link would cover 60–66 and the second
                // 67–73, with end offsets exclusive, skipping the separator at 66.
                spannableString.setSpan(foregroundColorSpan2, content.length + 6 + 1, content.length + 6 + 6 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(privacyPolicySpan, content.length + 6 + 1, content.length + 6 + 6 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                tvContent.text = spannableString
                // Cancelling stores nothing, so the dialog appears again on the next launch.
                view.findViewById<View>(R.id.cancel_button).setOnClickListener {
                    finish()
                }
                // apply saves in the background, but the in-memory preferences already hold the
                // flag for later reads.
                view.findViewById<View>(R.id.confirm_button).setOnClickListener {
                    getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE)
                            .edit().apply {
                                putBoolean("the_user_agrees_the_privacy_agreement", true)
                                apply()
                            }

                    // The results come back through the config and refreshEvent observers, which
                    // both leave this screen.
                    mMainViewModel.getConfig()
                    mMainViewModel.checkUpgrade()
                    disclaimerDialog?.dismiss()
                }
                disclaimer.dialog.setOnDismissListener(DismissNoOp.INSTANCE)
            }
            disclaimerDialog?.show()
        } else {
            // Returning users skip the config and upgrade requests entirely.
            ActivityUtils.startActivity(MainActivity::class.java)
            overridePendingTransition(R.anim.open_alpha, R.anim.close_alpha)
            finish()
        }
    }

    /**
     * The observers use this activity as lifecycle owner, so they stop delivering once it is
     * destroyed.
     */
    override fun createViewModels(): List<BaseViewModel> = mutableListOf<BaseViewModel>().apply {
        mMainViewModel = createViewModel(AppViewModel::class.java)
        add(mMainViewModel)
        mMainViewModel.apply {
            config.observe(this@SplashActivity, Observer {
                val context: Context = this@SplashActivity
                val editor = context.getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE).edit()
                editor.putBoolean("user_basic_config_has_default_value", true)
                editor.putString("service_qq", it.serviceQQ)
                editor.putInt("ad_status", it.adStatus)
                editor.putInt("teenager_mode_state", it.teenagers)
                editor.putInt("comment_state", it.comment)
                // Groups that are null are skipped, leaving whatever values were stored earlier
                // for those keys.
                if (it.adSwitch != null) {
                    editor.putInt("open_ad", it.adSwitch!!.openAd)
                    editor.putInt("home_ad", it.adSwitch!!.homeAd)
                    editor.putInt("player_ad", it.adSwitch!!.playerAd)
                    editor.putInt("my_page_ad", it.adSwitch!!.myPageAd)
                }
                if (it.versionInfo != null) {
                    editor.putInt("type", it.versionInfo!!.type)
                    editor.putString("version_code", it.versionInfo!!.versionCode)
                    editor.putString("version_Name", it.versionInfo!!.versionName)
                    editor.putString("title", it.versionInfo!!.title)
                    editor.putString("content", it.versionInfo!!.content)
                }
                if (it.packageInfo != null) {
                    editor.putString("size", it.packageInfo!!.size)
                    editor.putString("url", it.packageInfo!!.url)
                }
                // The synchronous commit finishes the writes before MainActivity is started.
                editor.commit()
                ActivityUtils.startActivity(MainActivity::class.java)
                overridePendingTransition(R.anim.open_alpha, R.anim.close_alpha)
                finish()
            })
            // Opens MainActivity without touching the stored config.
            refreshEvent.observe(this@SplashActivity, Observer {
                ActivityUtils.startActivity(MainActivity::class.java)
                overridePendingTransition(R.anim.open_alpha, R.anim.close_alpha)
                finish()
            })
        }
    }

    override fun createBinding(): ViewBinding {
        // Inflates OverlayBinding as the content view for this launch screen.
        return OverlayBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }
}
