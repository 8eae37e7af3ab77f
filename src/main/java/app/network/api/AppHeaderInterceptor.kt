/*
 * Adds a fixed set of device, app-version, channel and session headers to each outgoing request,
 * and defines helpers for MD5 hex digests and the installed version. The token header is read
 * fresh from the user_sp preferences on every call. An access token saved by
 * TokenRefreshInterceptor therefore applies to later requests without rebuilding the client.
 * TokenRefreshInterceptor reuses these helpers to rebuild the same headers on its retry.
 */
package app.network.api

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.renvevan.lovetowatch.ltw.App
import app.util.DeviceIdHelper
import com.renvevan.lovetowatch.ltw.R
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class AppHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // newBuilder copies the incoming request, and addHeader appends, so any values already
        // present under these names are kept alongside the new ones.
        val request = chain.request().newBuilder()
        request.addHeader("os", "android")
                .addHeader("imei", "")
                .addHeader("applicationId", App.application.packageName)
                .addHeader("md5", encodeMD5(DeviceIdHelper.getChannel(App.context) + App.context.resources.getString(R.string.app_name)))
                .addHeader("versioncode", getVersionCode(App.context))
                .addHeader("versionname", getVersionName(App.context))
                .addHeader("deviceId", DeviceIdHelper.getDeviceId(App.context))
                .addHeader("brand", Build.BRAND)
                .addHeader("model", Build.MODEL)
                .addHeader("release", Build.VERSION.RELEASE)
                .addHeader("channel", DeviceIdHelper.getChannel(App.context))
                .addHeader("channelSub", "")
                .addHeader("token", App.context.getSharedPreferences("user_sp", Context.MODE_PRIVATE).getString("access_token", "") ?: "")
                .addHeader("header", "")
                .addHeader("ip", "")
        return chain.proceed(request.build())
    }
}

// 计算字符串的MD5，输出小写十六进制
internal fun encodeMD5(inStr: String): String {
    val sb = StringBuilder()
    try {
        val instance = MessageDigest.getInstance("MD5")
        instance.update(inStr.toByteArray(Charsets.UTF_8))
        val bs = instance.digest()
        for (b in bs) {
            // Kotlin bytes are signed, so -1 becomes 255 and prints as ff, while 10 gets a leading
            // zero and prints as 0a; each of the 16 digest bytes thus gives two characters, 32 in
            // all.
            var value = b.toInt()
            if (value < 0) {
                value += 256
            }
            if (value < 16) {
                sb.append("0")
            }
            sb.append(Integer.toHexString(value))
        }
        return sb.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        // If MD5 is unavailable, the md5 header is sent empty instead of failing the request.
        return ""
    }
}

// 获取应用的 versionCode
internal fun getVersionCode(context: Context): String {
    // A failed package lookup yields an empty string, so the versioncode header is sent empty.
    return try {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        packageInfo.versionCode.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}

// 获取应用的 versionName
internal fun getVersionName(context: Context): String {
    return try {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        packageInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}
