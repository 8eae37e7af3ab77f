/*
 * Checks each response body for a BaseResponse code of 402. When it finds one, it trades the
 * stored refresh token for a new access token through VideoApi, saves the token, and repeats the
 * original request with the common headers and the current token. The body is read into memory
 * once, so any other response is rebuilt from that copy with its original media type. The refresh
 * call goes through a factory client that carries this same interceptor.
 */
package app.network.api

import android.content.Context
import android.os.Build
import android.util.Pair
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.renvevan.lovetowatch.ltw.App
import com.renvevan.lovetowatch.ltw.model.bean.RefreshTokenBean
import com.renvevan.lovetowatch.ltw.utils.network.model.BaseResponse
import com.renvevan.lovetowatch.ltw.R
import app.util.DeviceIdHelper
import app.api.VideoApi
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

class TokenRefreshInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
                .newBuilder()
                .build()
        val response = chain.proceed(request)
        val mediaType = response.body()!!.contentType()
        val content = response.body()!!.string()
        // A body that is not JSON shaped like BaseResponse, or is empty, parses to null and the
        // response passes through unchanged.
        val result: BaseResponse<*>? = try {
            Gson().fromJson<BaseResponse<*>>(content, BaseResponse::class.java)
        } catch (e: JsonParseException) {
            null
        }
        // Only 402 triggers a refresh; a null result from an unparseable body, or any other code
        // including 401, falls through to the pass-through return.
        if (result?.code == 402) {
            // 需要调用刷新token
            val token = App.context.getSharedPreferences("user_sp", Context.MODE_PRIVATE).getString("refresh_token", "") ?: ""
            val params = arrayOf(Pair.create<String, String>("token", token))
            var requestParams = JSONObject()

            try {
                // With the single pair above, the body becomes a JSON object with one token field
                // holding the refresh token, or an empty string if none was saved.
                for (k in params.indices) {
                    val item: Pair<String, String> = params[k]
                    requestParams.put(item.first, item.second)
                }
            } catch (e: Exception) {
            }

            var requestBodyData = requestParams.toString()
            val service = ApiServiceFactory.instance
                    .createService(VideoApi::class.java, App.context.getString(R.string.api_base_url))
            val bodyReq = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyData)
            // execute() is synchronous, so the refresh runs on the thread already handling this
            // request.
            val call = service.refreshToken(bodyReq)
            var accessToken = ""
            var tempResponse: BaseResponse<RefreshTokenBean>? = null
            try {
                // A network failure leaves tempResponse null, and Retrofit's body() is also null
                // for a non-2xx status.
                tempResponse = call.execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // Only a non-null body with code 200 reaches the else branch; a code of 401 or 500, or
            // no body, leaves accessToken empty.
            if (tempResponse != null && tempResponse.code == 401 || tempResponse == null || tempResponse.code != 200) {
                accessToken = ""
            } else {
                accessToken = tempResponse.data!!.accessToken
            }

            // When the token is empty, nothing is stored and the retry sends whatever access token
            // was saved before.
            if (accessToken.length > 0) {
                // commit() writes synchronously, while apply() below updates memory at once and
                // disk later, so the token read for the retry already sees the new value.
                App.context.getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE).edit().putBoolean("user_is_login_out_state", false).commit()

                val sp = App.context.getSharedPreferences("user_sp", Context.MODE_PRIVATE)
                sp.edit().putString("access_token", accessToken).apply()
            }

            // 带上当前token重新构建请求
            val requestFreshToken = chain.request().newBuilder()
            // Headers are added to the original request; the token header is replaced, so the retry
            // carries only the current token.
            requestFreshToken.addHeader("os", "android")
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
                    .header("token", App.context.getSharedPreferences("user_sp", Context.MODE_PRIVATE).getString("access_token", "") ?: "")
                    .addHeader("header", "")
                    .addHeader("ip", "")
            var newRequest = requestFreshToken.build()

            // The retried response is returned as it is, without the 402 check, so a second 402
            // reaches the caller.
            val response2 = chain.proceed(newRequest)

            return response2
        }

       return response.newBuilder().body(ResponseBody.create(mediaType, content)).build()
    }
}
