/*
 * Runs one DownloadManager download of a URL and reports on it through a DownloadListener. start
 * builds the request, picks the destination file, enqueues the download and begins ProgressPoller
 * on the task's handler every 500 ms. It also registers a DownloadReceiver for the completion
 * broadcast. The poller and receiver read the task's public fields, so listener and any custom
 * filePath must be set before start.
 */
package app.util.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.os.Handler
import com.renvevan.lovetowatch.ltw.utils.download.DownloadReceiver
import java.io.File

class DownloadTask(val context: Context, private val url: String, private val fileName: String = url.substring(url.lastIndexOf("/") + 1).substringBefore('?')) {
    private val receiver: BroadcastReceiver = DownloadReceiver(this)
    /**
     * Handler() binds to the calling thread's Looper, so the task must be built on a thread that
     * has one; progress polls run on that thread.
     */
    val handler: Handler = Handler()
    var listener: DownloadListener? = null
    private val progressRunnable: Runnable = ProgressPoller(this)
    var finished = false
    var filePath: String? = null
    var downloadId = 0L
    var downloadManager: DownloadManager? = null

    fun start() {
        val request = DownloadManager.Request(Uri.parse(url))
        request.setAllowedOverRoaming(false)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setTitle(fileName)
        request.setDescription("文件正在下载中......")
        request.setVisibleInDownloadsUi(true)

        // A filePath set beforehand is used as a directory; after this step it holds the full path
        // of the target file.
        val file = if (filePath == null)
            File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
        else
            File(filePath!!, fileName)

        //设置文件存放路径
        request.setDestinationUri(Uri.fromFile(file))
        filePath = file.absolutePath

        if (downloadManager == null) {
            downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        }
        // onStart fires before the enqueue, and the first progress poll runs 500 ms later.
        downloadManager?.let {
            listener?.onStart()
            downloadId = it.enqueue(request)
            handler.postDelayed(progressRunnable, 500)
        }
        context.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    interface DownloadListener {
        fun onStart()
        fun onSuccess(filePath: String?)
        fun onError(t: Throwable?)
        fun onProgress(progress: Int)
    }

    companion object
}
