/*
 * Starts the update download when the dialog's install button is tapped, and once the file is
 * saved hands it to the system package installer. A tap is dropped when ClickThrottle refuses it,
 * or with a toast when no network is available. The download URL comes from the sp_basic_config
 * preferences. The DownloadTask listener swaps the buttons for the progress view on start,
 * refreshes the label for each new percentage, and on error restores the buttons.
 */
package app.update

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import com.renvevan.lovetowatch.ltw.MainActivity
import com.renvevan.lovetowatch.ltw.R
import com.renvevan.lovetowatch.ltw.widget.progressview.ProgressView
import app.util.AppLog
import app.util.ClickThrottle
import app.util.download.DownloadTask
import com.hjq.toast.ToastUtils
import java.io.File

class UpdateDownloadClickListener(
    val activity: MainActivity,
    val laterView: TextView,
    val installView: TextView,
    val progressView: ProgressView
) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = activity
        var result = false
        if (!ClickThrottle.allowClick()) {
            result = true
        } else {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val ni = cm.activeNetworkInfo
            if (null == ni || !ni.isAvailable) {
                ToastUtils.show(context.getString(R.string.no_inter_net_data))
                result = true
            }
        }
        if (result) return
        // Captured by the listener so repeated reports of the same percentage skip redrawing;
        // starting at -1 makes even a first report of 0 draw.
        var lastProgress = -1
        // Saved before onStart hides it, so onError can put back the dialog's own setting: visible
        // for optional updates, gone for forced ones.
        val laterVisibility = laterView.visibility
        val prefs = context.getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE)
        val url = prefs.getString("url", "") ?: ""
        val manager = DownloadTask(context, url)
        manager.listener = object : DownloadTask.DownloadListener {
            override fun onStart() {
                laterView.visibility = View.GONE
                installView.visibility = View.GONE
                progressView.visibility = View.VISIBLE
            }

            override fun onProgress(progress: Int) {
                if (lastProgress != progress) {
                    lastProgress = progress
                    progressView.progress = progress.toFloat()
                    progressView.labelText = "当前进度 $lastProgress%"
                }
            }

            override fun onSuccess(filePath: String?) {
                // A null or empty path ends the flow silently and leaves the progress view
                // showing.
                if (!filePath.isNullOrEmpty()) {
                    startFile(context, filePath)
                }
            }

            override fun onError(tr: Throwable?) {
                AppLog.log("aa", tr.toString())
                progressView.visibility = View.GONE
                laterView.visibility = laterVisibility
                installView.visibility = View.VISIBLE
                ToastUtils.show(context.getString(R.string.network_anomaly))
            }
        }
        manager.start()
    }

    private fun startFile(context: Context, filePath: String) {
        try {
            val file = File(filePath)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
            }
            context.startActivity(intent)
        } catch (ex: Exception) {
            AppLog.log("aa", ex.toString())
        }
    }
}
