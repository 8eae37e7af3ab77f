/*
 * Downloads an update package on click and then opens the system installer on the downloaded file.
 * A click must first pass a throttle and a network check, and failing either leaves the views
 * unchanged. The DownloadTask gets the url stored under "url" in sp_basic_config. Its listener
 * swaps the cancel and install buttons for the ProgressView while the download runs, restores them
 * on error, and redraws progress only when the percentage changes. Each click builds its own task
 * and listener, so lastProgress and cancelVisibility belong to that click alone.
 */
package app.ui.about

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import app.util.AppLog
import app.util.ClickThrottle
import app.util.download.DownloadTask
import com.renvevan.lovetowatch.ltw.R
import com.renvevan.lovetowatch.ltw.ui.set.AboutUsActivity
import com.renvevan.lovetowatch.ltw.widget.progressview.ProgressView
import com.hjq.toast.ToastUtils
import java.io.File

/**
 * 更新点击事件处理类
 * 功能：处理立即更新按钮点击事件，包括网络检查、下载启动
 * @param activity 关于页面Activity实例
 * @param cancelView 取消按钮，下载时隐藏
 * @param installNowView 立即安装按钮，下载时隐藏
 * @param progressView 下载进度视图，显示下载进度
 */
class UpdateClickListener(
    private val activity: AboutUsActivity,
    private val cancelView: TextView,
    private val installNowView: TextView,
    private val progressView: ProgressView
) : View.OnClickListener {

    /**
     * 点击事件处理方法
     * 功能：防抖动检查 + 网络状态检查 + 启动下载任务
     * 逻辑说明：仅当网络可用时启动下载，防止无效的网络请求
     */
    override fun onClick(v: View) {
        // isLocked gathers both rejection reasons, so one early return covers a throttled click
        // and an unavailable network.
        var isLocked = false

        // 防抖动检查
        if (!ClickThrottle.allowClick()) {
            // A throttled click returns silently, without the network toast.
            isLocked = true
        } else {
            // 获取网络服务进行网络状态检查
            (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .run {
                    // 检查网络是否可用
                    if (this.activeNetworkInfo?.isAvailable != true) {
                        // 显示无网络提示
                        ToastUtils.show(activity.getString(R.string.network_anomaly))
                        // A null activeNetworkInfo also locks, because the safe call yields null
                        // and null is not true.
                        isLocked = true
                    }
                }
        }

        // 网络异常锁定检查，网络异常时不启动下载
        if (isLocked) {
            return
        }

        // 创建下载任务，进度缓存用于避免频繁更新UI
        var lastProgress = -1
        // The cancel button's visibility for this update type, given back after a failed download
        val cancelVisibility = cancelView.visibility
        // A missing url key gives an empty string, which is passed to the task as is. lastProgress
        // above starts at -1 so the first report always draws, even 0; reports of 37 then 37
        // redraw once.
        val downloadTask = DownloadTask(
            activity,
            activity.getSharedPreferences(
                "sp_basic_config", Context.MODE_PRIVATE
            ).getString("url", "") ?: "",
        )
        
        // 下载监听器，处理下载状态变化
        downloadTask.listener = object : DownloadTask.DownloadListener {
            /**
             * 下载成功回调
             * 功能：下载完成后启动安装界面
             * 逻辑说明：构建APK URI并启动系统安装器
             */
            override fun onSuccess(filePath: String?) {
                // A null or empty path skips the installer without telling the user.
                if (!TextUtils.isEmpty(filePath)) {
                    // 构建APK URI，兼容Android 7.0+
                    val file = File(filePath!!)
                    // Any failure while building the URI or starting the installer is only logged,
                    // for example a path outside the provider's configured roots.
                    try {
                        // 创建安装Intent
                        val intent = Intent(Intent.ACTION_VIEW)
                        // 为Intent添加FLAG_ACTIVITY_NEW_TASK标志，允许在非Activity上下文中启动Activity
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        var apkUri: Uri? = null
                        // 根据Android版本选择URI构建方式
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // 为Intent添加FLAG_GRANT_READ_URI_PERMISSION标志，授予读取URI权限
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            // 构建APK Uri对象，注意适配（适配Android 7.0+）
                            apkUri = FileProvider.getUriForFile(
                                activity,
                                activity.packageName +
                                        ".fileprovider",
                                file
                            )
                        } else {
                            // Older versions accept a plain file URI.
                            apkUri = Uri.fromFile(file)
                        }
                        // 设置Intent的数据类型为APK
                        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
                        // 启动安装Intent
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        // 记录Intent启动异常
                        AppLog.d("aa", e.toString())
                    }
                }
            }

            /**
             * 下载错误回调
             * 功能：处理下载异常
             * 逻辑说明：记录错误信息，恢复按钮并提示，可重新下载
             */
            override fun onError(th: Throwable?) {
                // 记录下载错误信息
                AppLog.d("aa", th.toString())
                // Restores the layout from before the download. Cancel gets the visibility
                // captured at click time, so an update type that hid it keeps it hidden. Install
                // shows again so the user can retry.
                progressView.visibility = View.GONE
                cancelView.visibility = cancelVisibility
                installNowView.visibility = View.VISIBLE
                ToastUtils.show(activity.getString(R.string.network_anomaly))
            }

            /**
             * 下载开始回调
             * 功能：开始下载时更新UI
             * 逻辑说明：下载开始时隐藏取消和立即安装按钮，显示ProgressView
             */
            override fun onStart() {
                // onError gives both buttons back.
                cancelView.visibility = View.GONE
                // Hiding both buttons keeps a second download from being started from them while
                // this one runs.
                installNowView.visibility = View.GONE
                // 显示ProgressView
                progressView.visibility = View.VISIBLE
            }

            /**
             * 下载进度回调
             * 功能：更新下载进度，显示百分比
             * 逻辑说明：仅在进度变化时更新UI，避免频繁重绘影响性能
             */
            override fun onProgress(progress: Int) {
                // 仅在进度变化时更新UI
                if (lastProgress != progress) {
                    // 保存当前进度
                    lastProgress = progress
                    // 更新进度
                    progressView.progress = progress.toFloat()
                    // 更新标签文本
                    progressView.labelText = "当前进度 $progress%"
                }
            }
        }

        // 启动下载任务
        downloadTask.start()
    }

}
