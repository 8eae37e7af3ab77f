/*
 * Measures and formats the size of Glide's disk cache folder under the app cache directory, and
 * deletes paths recursively. getFolderSize walks subfolders and sums file lengths. formatSize
 * turns the byte count into a two-decimal string with a unit. Errors are printed and swallowed, so
 * a failed measurement reads as 0 bytes or as an empty string.
 */
package app.util

import android.content.Context
import android.text.TextUtils
import java.io.File
import java.math.BigDecimal

/**
 * Glide缓存大小计算工具
 */
object CacheSizeUtils {

    /**
     * Works depth-first: children are deleted with deleteItself true before the parent is looked
     * at. With deleteItself false the top folder stays and only its contents go.
     */
    fun deleteFiles(path: String?, deleteItself: Boolean) {
        if (!TextUtils.isEmpty(path)) {
            try {
                val file = File(path!!)
                if (file.isDirectory) {
                    val files = file.listFiles()
                    for (file in files) {
                        deleteFiles(file.absolutePath, true)
                    }
                }
                if (deleteItself) {
                    if (!file.isDirectory) {
                        file.delete()
                    } else {
                        // A folder is removed only once it is empty, so one child that could not
                        // be deleted keeps the folder and every folder above it.
                        if (file.listFiles().isEmpty()) {
                            file.delete()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getCacheSize(context: Context): String {
        try {
            // image_manager_disk_cache is the folder name Glide uses by default for its internal
            // disk cache.
            val file = File("${context.cacheDir}/image_manager_disk_cache")
            return formatSize(
                getFolderSize(file)
                    .toDouble()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * 获取指定文件夹内所有文件大小的和
     *
     * @param file file
     * @return size
     * @throws Exception 抛出异常
     */
    @Throws(Exception::class)
    fun getFolderSize(file: File): Long {
        var size: Long = 0
        try {
            // listFiles gives null for a missing folder. The loop then throws, and the catch
            // returns the size summed so far, which is 0 for that folder.
            val fileList = file.listFiles()
            for (item in fileList) {
                //如果下面还有文件
                size += if (item.isDirectory) {
                    getFolderSize(item)
                } else {
                    item.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return size
    }

    /**
     * 将字节数格式化为带单位的字符串
     *
     * @param size 字节数
     * @return 格式化后的大小
     */
    fun formatSize(size: Double): String {
        val kiloByte = size / 1024
        // Anything under 1024 bytes is reported as 0.00MB, not in bytes or KB.
        if (kiloByte < 1) {
            return "0.00MB"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // Going through Double.toString gives BigDecimal the short decimal form, so half-up
            // rounding acts on the digits as printed. For example, 2048 bytes is 2.0 KB and prints
            // as 2.00KB.
            val result1 = BigDecimal(java.lang.Double.toString(kiloByte))
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            // For example, 1536000 bytes is 1500 KB, which is 1.46484375 MB, and prints as 1.46MB.
            val result2 = BigDecimal(java.lang.Double.toString(megaByte))
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result2 = BigDecimal(java.lang.Double.toString(gigaByte))
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        val result3 = BigDecimal(teraBytes)
        return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }
}
