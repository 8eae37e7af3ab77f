package com.renvevan.lovetowatch.ltw.utils.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util.download.DownloadTask

/**
 * Ends a DownloadTask when DownloadManager reports its download complete: polling stops, the
 * receiver unregisters, and the listener hears of the file or of the failure.
 */
class DownloadReceiver(private val task: DownloadTask) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Completions of other downloads are ignored.
        if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != task.downloadId) {
            return
        }
        // Marked finished before anything else, so polling stops even if the query below throws.
        task.finished = true
        // Unregistered on the first matching broadcast, so the listener hears from this receiver
        // at most once.
        context.unregisterReceiver(this)
        val cursor = task.downloadManager!!.query(DownloadManager.Query().setFilterById(task.downloadId))
        // A download the manager no longer knows returns no row and counts as failed.
        val status = if (cursor.moveToFirst()) {
            cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
        } else {
            DownloadManager.STATUS_FAILED
        }
        // Closed before the listener runs, whatever the status.
        cursor.close()
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            task.listener?.onSuccess(task.filePath)
        } else {
            task.listener?.onError(IllegalStateException("download ${task.downloadId} ended with status $status"))
        }
    }
}
