/*
 * Reports download progress for a DownloadTask at a fixed interval. Each run queries
 * DownloadManager for the task's download ID, passes the percentage to the listener, and reposts
 * itself on the task's handler after 500 ms.
 */
package app.util.download

import android.app.DownloadManager

class ProgressPoller(val task: DownloadTask) : Runnable {
    override fun run() {
        // Once finished is set or the listener is null, this run returns without reposting, so
        // polling stops.
        if (task.finished) {
            return
        }
        val listener = task.listener ?: return
        val downloadID = task.downloadId

        val query = DownloadManager.Query().setFilterById(downloadID)
        // Requires downloadManager to be non-null; start sets it before posting the first run.
        val cursor = task.downloadManager!!.query(query)

        // Percent from byte counts, e.g. 250 of 1000 bytes gives 25. No matching row, or a total
        // not yet known (0 or -1), reports 0.
        val progress = if (cursor.moveToFirst()) {
            val bytesDownloadedIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
            val bytesTotal = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            val downloadedSize = cursor.getLong(bytesDownloadedIndex)
            cursor.close()

            if (bytesTotal > 0) (downloadedSize * 100 / bytesTotal).toInt() else 0
        } else {
            cursor.close()
            0
        }

        listener.onProgress(progress)

        task.handler.postDelayed(this, 500)
    }
}
