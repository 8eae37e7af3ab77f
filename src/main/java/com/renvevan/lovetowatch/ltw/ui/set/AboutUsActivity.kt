/*
 * Shows the app's about screen: a header, the installed version name, and entries that open
 * agreement pages or check for an update. What it shows comes from SharedPreferences:
 * "agreementSP" supplies the three page URLs passed to BrowserActivity, and "sp_basic_config"
 * supplies the update url, text, type and version code. A check-update tap builds a fresh
 * PopupDialog and stores it in updateDialog. It then applies the cancel rules for the stored type,
 * wires the dialog's buttons, and shows it only when the stored version code is above the
 * installed one. onClick is the one listener for the five views registered in initListeners.
 */
package com.renvevan.lovetowatch.ltw.ui.set

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hjq.toast.ToastUtils
import app.ui.binding.InfoCardBinding
import app.ui.about.UpdateClickListener
import app.util.ActivityUtils
import app.util.ToolbarHelper
import app.imagepicker.dialog.PopupDialog
import com.renvevan.lovetowatch.ltw.App
import com.renvevan.lovetowatch.ltw.R
import com.renvevan.lovetowatch.ltw.base.LifeBaseActivity
import com.renvevan.lovetowatch.ltw.ui.browser.BrowserActivity
import com.renvevan.lovetowatch.ltw.widget.progressview.ProgressView
import unnamed.AboutUsClickListener

class AboutUsActivity : LifeBaseActivity<InfoCardBinding>() {

    /**
     * Holds the dialog built by the latest check-update tap, so the type branches and the final
     * show() reach the same instance; each tap replaces it with a new dialog.
     */
    var updateDialog: PopupDialog? = null

    override fun createBinding(): InfoCardBinding {
        setStatusBarLight(true)
        return InfoCardBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.headerBinding.apply {
            ToolbarHelper.fitStatusBar(this@AboutUsActivity, contentFrame)
            tvManager.visibility = View.GONE
            tvTitle.text = "关于我们"
        }

        val context = App.context
        // Reads versionName of this package with no extra flags. If the lookup fails, the trace is
        // printed and the label ends up as the prefix alone, "当前版本v".
        val version: String = try {
            context.packageManager.getPackageInfo(
                context.packageName,
                0
            ).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        binding.tvVersionName.text = "当前版本v$version"
    }

    override fun initListeners() {
        // Every registered view reports to onClick below, which dispatches on the view id; an id
        // with no branch does nothing.
        binding.headerBinding.iconView.setOnClickListener(this)
        binding.tvCheckUpdate.setOnClickListener(this)
        binding.tvCopyright.setOnClickListener(this)
        binding.tvPrivacyPolicy.setOnClickListener(this)
        binding.tvUserAgreement.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dialog_icon -> finish()
            // A missing or empty "url" in sp_basic_config counts as "no update" and ends in the
            // "already latest" toast. A non-empty url opens the dialog only when the stored version
            // code is newer than the app's.
            R.id.tv_check_update -> getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE)
                .getString("url", "")
                .orEmpty()
                .takeIf {
                    it.isNotEmpty()
                }?.let {
                    // The layout is inflated with no parent, and the views below are looked up in
                    // this same instance, so they belong only to the dialog built on this tap.
                    val dialogView = LayoutInflater.from(this)
                        .inflate(R.layout.dialog_version_update, null)

                    PopupDialog(
                        this,
                        dialogView,
                        Gravity.CENTER
                    ).apply {
                        // The dialog is shown only after its content, cancel rules and the
                        // version check below.
                        setSize(true, false)
                    }.apply {
                        updateDialog = this
                    }

                    val versionProgressView =
                        dialogView.findViewById<ProgressView>(R.id.update_progress)
                    val tvCancel = dialogView.findViewById<TextView>(R.id.tv_update_cancel)
                    val ivClose = dialogView.findViewById<ImageView>(R.id.tv_update_delete)
                    val updateButton = dialogView.findViewById<TextView>(R.id.tv_update_install)
                    val contentTextView = dialogView.findViewById<TextView>(R.id.tv_content)

                    // A missing content key shows empty text rather than null.
                    getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE)
                        .getString("content", "").let { content ->
                            contentTextView.text = content.orEmpty()
                        }

                    // 1: the update may be skipped, 2: the update is forced
                    getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE)
                        .getInt("type", -1).let { type ->
                            when (type) {
                                // Skippable update: the cancel text is shown, back and outside
                                // taps may dismiss, the close icon stays enabled, and the branch
                                // yields true. A missing type reads as -1, falls to else and
                                // yields false.
                                1 -> {
                                    tvCancel.visibility = View.VISIBLE
                                    updateDialog?.apply {
                                        setCancelable(true)
                                        cancelOnTouchOutside = true
                                    }
                                    ivClose.isEnabled = true
                                    true
                                }
                                // Forced update: the cancel text is hidden, dismissal by back or
                                // outside touch is turned off, the close icon is disabled, and the
                                // branch also yields true.
                                2 -> {
                                    tvCancel.visibility = View.GONE
                                    updateDialog?.apply {
                                        setCancelable(false)
                                        cancelOnTouchOutside = false
                                    }
                                    ivClose.isEnabled = false
                                    true
                                }
                                else -> false
                            }
                        }.also {
                            // The update listener is handed the activity plus this dialog's cancel
                            // text, update button and progress view; the cancel text and close
                            // icon get AboutUsClickListener with 0 and 1.
                            updateButton.setOnClickListener(
                                UpdateClickListener(
                                    this,
                                    tvCancel,
                                    updateButton,
                                    versionProgressView
                                )
                            )
                            tvCancel.setOnClickListener(
                                AboutUsClickListener(
                                    0,
                                    this
                                )
                            )
                            ivClose.setOnClickListener(
                                AboutUsClickListener(
                                    1,
                                    this
                                )
                            )

                            // The flag is true only for type 1 or 2. Any other stored type leaves
                            // the listeners wired, but skips the version check and the show().
                            if (it) {
                                // A missing version_code reads as empty, which the comparison
                                // below treats as no update.
                                val latestCode =
                                    getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE)
                                        .getString("version_code", "")
                                        .orEmpty()
                                // Stays empty when the package lookup fails. Then
                                // currentCode.toLongOrNull() is null and the comparison falls back
                                // to text, where any non-empty latest code such as "12" sorts
                                // above "", so the dialog is shown.
                                var currentCode: String = ""
                                try {
                                    currentCode =
                                        packageManager.getPackageInfo(packageName, 0).versionCode.toString()
                                } catch (e: PackageManager.NameNotFoundException) {
                                    e.printStackTrace()
                                }

                                // Numeric codes are compared as numbers, anything else as text. An
                                // empty latest code compares below any current code, so nothing is
                                // shown.
                                (latestCode.toLongOrNull()?.let { latest ->
                                    currentCode.toLongOrNull()?.let { latest.compareTo(it) }
                                } ?: latestCode.compareTo(currentCode)).takeIf {
                                    // Worked case: latest "12" and current "9" compare as numbers,
                                    // 12 > 9, and the dialog is shown; as text, "12" would sort
                                    // below "9".
                                    it > 0
                                }?.let {
                                    // Shows through the field, the same instance whose cancel
                                    // rules were set above.
                                    updateDialog?.show()
                                }
                            }
                        }
                } ?: ToastUtils.show("当前已是最新版本")
            // Each page entry reads its URL from agreementSP and passes an empty string when the
            // key is missing. It then opens BrowserActivity with needHeader true and a title; here
            // the key is uaUrl and the title is the user agreement.
            R.id.tv_user_agreement -> {
                val url = getSharedPreferences("agreementSP", Context.MODE_PRIVATE)
                    .getString("uaUrl", "")

                val bundle = Bundle()
                bundle.putString("url", url.orEmpty())
                bundle.putBoolean("needHeader", true)
                bundle.putString("title", "用户协议")
                ActivityUtils.startActivityWithBundle(BrowserActivity::class.java, bundle)
            }

            // Same flow with ppUrl and the privacy policy title.
            R.id.tv_privacy_policy -> {
                val url = getSharedPreferences("agreementSP", Context.MODE_PRIVATE)
                    .getString("ppUrl", "")

                val bundle = Bundle()
                bundle.putString("url", url.orEmpty())
                bundle.putBoolean("needHeader", true)
                bundle.putString("title", "隐私政策")
                ActivityUtils.startActivityWithBundle(BrowserActivity::class.java, bundle)
            }

            R.id.tv_copyright -> {
                val url = getSharedPreferences("agreementSP", Context.MODE_PRIVATE)
                    .getString("vsUrl", "")

                val bundle = Bundle()
                bundle.putString("url", url.orEmpty())
                bundle.putBoolean("needHeader", true)
                bundle.putString("title", "版权声明")
                ActivityUtils.startActivityWithBundle(BrowserActivity::class.java, bundle)
            }
        }
    }

}
