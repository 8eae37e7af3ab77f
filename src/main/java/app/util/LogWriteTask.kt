/*
 * A Runnable that writes one log line to a file per day, so a caller can run it off the main
 * thread. The file name joins the AppLog.config dir, prefix, date, process name (with colons made
 * underscores) and suffix. A newly created file first gets the config header with the date. Each
 * line holds the time, a level letter, the tag and the head-prefixed message.
 */
package app.util

import android.util.Log
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LogWriteTask(
    private val level: Int,
    private val tagHead: AppLog.Tag,
    private val message: String
) : Runnable {

    /**
     * level must be at least Log.VERBOSE, because levelChars is indexed by level - Log.VERBOSE.
     */
    override fun run() {
        val tag = tagHead.tag
        val msg = tagHead.head + message
        val currentTime = Date()

        // The formatter is created once and shared through AppLog. The trailing space in the
        // pattern separates the time from the level letter.
        if (AppLog.dateFormat == null) {
            AppLog.dateFormat = SimpleDateFormat("yyyy_MM_dd HH:mm:ss.SSS ", Locale.getDefault())
        }
        val nowString = AppLog.dateFormat!!.format(currentTime)
        // yyyy_MM_dd is 10 characters, so substring(0, 10) is the day. substring(11) starts after
        // the space and is the time plus its trailing space.
        val today = nowString.substring(0, 10)
        val filePath =
            "${AppLog.config.dir}${AppLog.config.prefix}_${today}_${AppLog.config.process?.replace(":", "_") ?: ""}${AppLog.config.suffix}"

        val file = File(filePath)
        // An existing path counts only if it is a file; a folder with that name makes the write
        // fail.
        val isCreateSuccess = if (file.exists()) {
            file.isFile
        } else {
            val folder = file.parentFile
            // A missing parent folder is created. An existing parent that is not a directory
            // fails.
            if (folder != null && (if (folder.exists()) folder.isDirectory else folder.mkdirs())) {
                try {
                    AppLog.writeDate(filePath, today)

                    val created = file.createNewFile()
                    if (created) {
                        val header = AppLog.config.header

                        // The date is put into the config's header object before it is written as
                        // the file's first line.
                        header.put("Date of Log", today)

                        AppLog.appendLine(filePath, AppLog.config.header.toString() + AppLog.lineSeparator)
                    }
                    created

                } catch (e: IOException) {
                    e.printStackTrace()
                    false
                }

            } else {
                false
            }

        }
        if (!isCreateSuccess) {
            Log.e("LogUtils", "create $filePath failed!")
        } else {
            AppLog.appendLine(
                filePath,
                StringBuilder(nowString.substring(11))
                    .append(AppLog.levelChars[level - Log.VERBOSE])
                    .append("/")
                    .append(tag)
                    .append(msg)
                    .append(AppLog.lineSeparator)
                    .toString())
        }

    }

}
