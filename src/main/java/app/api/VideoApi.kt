package app.api

import com.renvevan.lovetowatch.ltw.model.bean.ConfigBasic
import com.renvevan.lovetowatch.ltw.model.bean.RefreshTokenBean
import com.renvevan.lovetowatch.ltw.model.bean.UserBean
import com.renvevan.lovetowatch.ltw.utils.network.model.BaseResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The app's API server. JSON bodies are built by the callers from name/value pairs.
 */
interface VideoApi {
    /**
     * Every call returns an Observable except refreshToken, which TokenRefreshInterceptor has to
     * run synchronously.
     */
    @GET("api/config")
    fun getConfig(): Observable<BaseResponse<ConfigBasic>>

    /**
     * Decodes into the same ConfigBasic as getConfig.
     */
    @GET("api/upgrade")
    fun checkUpgrade(): Observable<BaseResponse<ConfigBasic>>

    /** Body: mobile, type. */
    @POST("api/sms/send")
    fun sendCode(@Body body: RequestBody): Observable<BaseResponse<Unit>>

    /** Body: mobile, verifyCode. */
    @POST("api/user/login")
    fun login(@Body body: RequestBody): Observable<BaseResponse<UserBean>>

    /** Body: nickname. */
    @POST("api/user/update")
    fun updateUserInfo(@Body body: RequestBody): Observable<BaseResponse<Unit?>>

    /**
     * A MultipartBody.Part carries its own form field name, so the annotation has none and the
     * caller sets it when building the part.
     */
    @Multipart
    @POST("api/user/avatar")
    fun uploadAvatar(@Part headIcon: MultipartBody.Part): Observable<BaseResponse<Unit?>>

    /** Body: token (the refresh token). Runs synchronously inside TokenRefreshInterceptor. */
    @POST("api/token/refresh")
    fun refreshToken(@Body body: RequestBody): Call<BaseResponse<RefreshTokenBean>>

    @POST("api/user/logout")
    fun logout(): Observable<BaseResponse<Unit?>>
}
