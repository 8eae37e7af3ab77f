/*
 * Builds Retrofit service proxies and caches them per service interface and host string, behind a
 * lazily created singleton. On a cache miss, createService assembles an OkHttpClient with
 * 10-second timeouts and adds interceptors in a fixed order: common headers, then body logging on
 * debuggable builds only, then token refresh. It then wraps that client in Retrofit with Gson and
 * RxJava2 adapters and stores the proxy. TokenRefreshInterceptor calls back into this factory to
 * get its refresh service.
 */
package app.network.api

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.google.gson.Gson
import com.renvevan.lovetowatch.ltw.App
import app.util.StringUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiServiceFactory {

    companion object {

        val instance: ApiServiceFactory
            get() {
                // The SYNCHRONIZED lazy holder makes concurrent first calls share one factory, and
                // so one cache.
                return this.instanceHolder.value
            }

        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiServiceFactory()
        }
    }

    /**
     * Keyed by service interface and host, so each clz gets its own service for a host.
     */
    private val serviceCache = ConcurrentHashMap<String, Any>()

    fun <T : Any> createService(clz: Class<T>, host: String): T {
        // The two strings are joined with no separator, for example the interface's fully
        // qualified name immediately followed by the host.
        val key = clz.name + host
        if (this.serviceCache.containsKey(key) && this.serviceCache[key] != null) {
            @Suppress("UNCHECKED_CAST")
            return  this.serviceCache[key] as T
        }

        val debugLog = HttpLoggingInterceptor()
        debugLog.setLevel(HttpLoggingInterceptor.Level.BODY)
        val okhttpClient = OkHttpClient.Builder()
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .writeTimeout(10000L, TimeUnit.MILLISECONDS)
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(AppHeaderInterceptor()) // 添加公共请求头
        val packageName: String = App.context.packageName
        var isDebug = false
        if (!StringUtils.isEmpty(packageName)) {
            try {
                val pm: PackageManager = App.context.packageManager
                val applicationInfo: ApplicationInfo = pm.getApplicationInfo(packageName, 0)
                // The debuggable flag comes from the installed package; if the lookup fails,
                // isDebug stays false and no logging is added.
                isDebug = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        if (isDebug) {
            okhttpClient.addInterceptor(debugLog)
        }
        // OkHttp runs application interceptors in the order added, so this one sees requests that
        // already carry the common headers, and logging records whatever response it returns,
        // including a retried one.
        okhttpClient.addInterceptor(TokenRefreshInterceptor())
        val okhttpClient2 = okhttpClient.build()

        @Suppress("UNCHECKED_CAST")
        val retrofit = Retrofit.Builder()
                .client(okhttpClient2)
                .baseUrl(host)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        val service = retrofit.create(clz)
        this.serviceCache.put(key, service)

        return service
    }

}
