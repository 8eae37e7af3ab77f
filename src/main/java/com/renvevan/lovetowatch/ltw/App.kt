/*
 * Sets up the process-wide application object, exposing itself through the companion fields, and
 * runs the startup initializer only when the stored privacy-consent flag is true. It then
 * configures toasts and logging and registers a process lifecycle observer, whether or not consent
 * was given. attachBaseContext installs MultiDex before onCreate runs. The companion lateinit
 * fields are set at the start of onCreate, so reading them any earlier throws
 * UninitializedPropertyAccessException.
 */
package com.renvevan.lovetowatch.ltw

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import android.view.Gravity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.renvevan.lovetowatch.ltw.startup.StartupInitializer
import app.util.AppLog
import app.util.StringUtils
import com.hjq.toast.ToastUtils
import com.hjq.toast.style.BlackToastStyle

class App : Application() {

    companion object {

        @SuppressLint("StaticFieldLeak")
        lateinit var application: App

        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
    }


    /**
     * 初始化
     *
     */
    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else, because isDebuggable falls back to context and other code
        // reads App.context.
        application = this
        context = this
        // 用户同意隐私协议后才进行初始化
        val isAgree = getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE).getBoolean("the_user_agrees_the_privacy_agreement",false)
        // When consent is false, StartupInitializer is skipped for this process, but toast and log
        // setup below still run.
        if(isAgree){
            StartupInitializer.init(this)
        }

        initToast()
        initLog()
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifecycleObserver())
    }

    /**
     * Reads the FLAG_DEBUGGABLE bit from the package's ApplicationInfo, and returns false when the
     * package name is empty or the package lookup fails.
     */
    fun isDebuggable(): Boolean {
        val pkgName = packageName ?: context.packageName
        if (!StringUtils.isEmpty(pkgName)) {
            try {
                val pm = context.packageManager
                val info = pm.getApplicationInfo(pkgName, 0)
                // The infix and binds tighter than !=, so this tests (flags and FLAG_DEBUGGABLE)
                // != 0; any nonzero masked result gives true.
                return info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * 初始化Toast
     */
    private fun initToast() {
        // 初始化 Toast 框架
        ToastUtils.init(this)

        // 设置 Toast 显示的位置
        ToastUtils.setGravity(Gravity.CENTER)

        // 设置 Toast 样式
        ToastUtils.setStyle(BlackToastStyle())

    }

    /**
     * 初始化日志打印框架
     */
    private fun initLog() {
        // App Log 配置
        val config: AppLog.Config = AppLog.getConfig()
        // Both switches follow the debuggable flag, so a non-debuggable package produces no log
        // output.
        config.setLogSwitch(isDebuggable()) // 设置 log 总开关，包括输出到控制台和文件
        config.setConsoleSwitch(isDebuggable()) // 设置是否输出到控制台开关
        config.setGlobalTag(null) // 设置 log 全局标签
        config.setLogHeadSwitch(true) // 设置 log 头信息开关
        config.setLog2FileSwitch(false) // 打印 log 时是否存到文件的开关
        config.setDir("") // 设置日志目录
        config.setFilePrefix("") // 设置日志文件前缀
        config.setFileExtension(".log") // 设置日志文件后缀
        config.setBorderSwitch(true) // 输出日志是否带边框开关
        config.setConsoleFilter(Log.VERBOSE) // log 的控制台过滤器
        config.setFileFilter(Log.VERBOSE) // log 文件过滤器
        config.setStackDeep(1) // log 栈深度
        config.setStackOffset(0) // 设置栈偏移
        config.setSingleTagSwitch(true)
        config.setSaveDays(3) // 日志文件保存天数
        // 添加自定义格式化器
        config.addFormatter(AppLogFormatter())

        // 添加额外的数据节点
        config.addExtraData("ExtraKey", "ExtraValue")
        AppLog.d(config.toString())
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the first activity of the process starts and
     * ON_STOP after the last one stops, so these handlers track the whole app rather than a single
     * screen.
     */
    class ApplicationLifecycleObserver : LifecycleObserver {
        // App 切到前台
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        private fun onAppForeground() {
            AppLog.d("onAppForeground")
        }

        // App 切到后台
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        private fun onAppBackground() {
        }
    }

    /**
     * Runs before onCreate, so classes in secondary dex files can already be loaded when onCreate
     * executes.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // 初始化 MultiDex
        MultiDex.install(base)
    }
}
