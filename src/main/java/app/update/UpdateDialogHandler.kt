/*
 * Builds the version-update popup each time the consumed stream emits, and never reads the emitted
 * value. It reads the message, update type and server version code from the sp_basic_config
 * preferences. It then makes the dialog optional for type 1 or forced for type 2, wires install to
 * UpdateDownloadClickListener and later/close to dismissal. The dialog is stored in
 * activity.updateDialog, so those listeners and the dismiss handler reach the same instance. It is
 * shown only when the type asks for it and the stored version code is newer than the installed
 * one.
 */
package app.update

import android.content.Context
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.imagepicker.dialog.PopupDialog
import com.renvevan.lovetowatch.ltw.MainActivity
import com.renvevan.lovetowatch.ltw.R
import com.renvevan.lovetowatch.ltw.widget.progressview.ProgressView
import io.reactivex.functions.Consumer

class UpdateDialogHandler<T>(val activity: MainActivity) : Consumer<T> {
    override fun accept(t: T) {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_version_update, null)
        val dialog = PopupDialog(activity, view, Gravity.CENTER)
        dialog.setSize(true, false)
        dialog.applyAttributes()
        // Must be assigned before the type branch, because the run blocks below reach the dialog
        // through activity.updateDialog rather than the local val.
        activity.updateDialog = dialog
        val progressView = view.findViewById<ProgressView>(R.id.update_progress)
        val laterView = view.findViewById<TextView>(R.id.tv_update_cancel)
        val closeView = view.findViewById<ImageView>(R.id.tv_update_delete)
        val installView = view.findViewById<TextView>(R.id.tv_update_install)
        val contentView = view.findViewById<TextView>(R.id.tv_content)
        val prefs = activity.getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE)
        val content = prefs.getString("content", "") ?: ""
        contentView.text = content
        var needShow = false
        // A missing type reads as -1, which like 0 leaves needShow false, so the dialog is built
        // and wired but never shown.
        when (prefs.getInt("type", -1)) {
            1 -> {
                // 渐进式升级
                laterView.visibility = View.VISIBLE
                activity.updateDialog?.run {
                    setCancelable(true)
                    cancelOnTouchOutside = true
                    applyAttributes()
                }
                closeView.isEnabled = true
                needShow = true
            }
            // In forced mode the later button is hidden, the close icon disabled, and back or
            // outside touches cannot cancel, so installing is the only way out.
            2 -> {
                // 强制升级
                laterView.visibility = View.GONE
                activity.updateDialog?.run {
                    setCancelable(false)
                    cancelOnTouchOutside = false
                    applyAttributes()
                }
                closeView.isEnabled = false
                needShow = true
            }
            0 -> {
                // 不升级
                needShow = false
            }
        }
        view.findViewById<View>(R.id.tv_update_install).setOnClickListener(
                UpdateDownloadClickListener(activity, laterView, installView, progressView))
        laterView.setOnClickListener { activity.updateDialog?.let { it.dialog.dismiss() } }
        closeView.setOnClickListener { activity.updateDialog?.let { it.dialog.dismiss() } }
        // The dismiss listener is attached even when the dialog will not be shown.
        activity.updateDialog?.let { it.dialog.setOnDismissListener(UpdateDialogDismissListener(activity)) }

        if (needShow) {
            val versionNetCode = prefs.getString("version_code", "") ?: ""
            var versionLocalCode = ""
            // If the lookup fails, versionLocalCode stays empty and is not numeric, so the text
            // comparison treats any non-empty server code as newer.
            try {
                val packageManager = activity.packageManager
                val info = packageManager.getPackageInfo(activity.packageName, 0)
                versionLocalCode = info.versionCode.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            // Numeric version codes are compared as numbers, anything else as text
            val netNumber = versionNetCode.toLongOrNull()
            val localNumber = versionLocalCode.toLongOrNull()
            // Example: server "10" against local "9" compares as 10 > 9 and shows the dialog,
            // whereas as text "10" sorts before "9" and would not.
            val isNewer = if (netNumber != null && localNumber != null) {
                netNumber > localNumber
            } else {
                versionNetCode.compareTo(versionLocalCode) > 0
            }
            if (isNewer) {
                activity.updateDialog?.show()
            }
        }
    }
}
