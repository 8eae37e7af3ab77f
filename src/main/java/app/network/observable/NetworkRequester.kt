package app.network.observable

import android.annotation.SuppressLint
import android.content.Context
import app.api.VideoApi
import app.event.IndexedValue
import app.network.api.ApiServiceFactory
import app.network.api.RequestSubscriber
import app.network.callback.ResultCallback
import app.network.exception.ApiException
import app.network.viewmodel.PageEventListener
import com.renvevan.lovetowatch.ltw.App
import com.renvevan.lovetowatch.ltw.utils.network.model.BaseResponse
import com.renvevan.lovetowatch.ltw.utils.network.model.OptionT
import java.util.Objects
import m.a.d_2
import m.a.i
import m.a.o.e.b.e
import m.a.o.e.b.f
import m.a.o.e.b.h
import m.a.o.e.b.j_2
import m.a.o.e.b.m_2

open class NetworkRequester(private val callbacks: PageEventListener?) {
    @SuppressLint("CheckResult")
    fun <T> request(observable: d_2<BaseResponse<T>>, callback: ResultCallback<T?>?, showLoading: Boolean = false) {
        request(observable, RequestSubscriber(callback), showLoading)
    }

    @SuppressLint("CheckResult")
    fun <T> request(
            observable: d_2<BaseResponse<T>>,
            observer: m.a.p.a<OptionT<T>>,
            showLoading: Boolean
    ) {
        val ioScheduler: i = m.a.q.a.b
        Objects.requireNonNull(ioScheduler, "scheduler is null")
        // Work is subscribed on the scheduler held in m.a.q.a.b; results are delivered on
        // m.a.k.a.a.a_4 below.
        val subscribeOn = m_2(observable, ioScheduler) //执行任务线程
        val mainScheduler: i = m.a.k.a.a.a_4
        Objects.requireNonNull(mainScheduler, "scheduler == null")
        val bufferSize = m.a.b.a
        m.a.o.b.b.a(bufferSize, "bufferSize")
        val observeOn = h(subscribeOn, mainScheduler, false, bufferSize) //接收回调线程
        // Runs at subscription time: when showLoading is false, the page listener's onReload is
        // called.
        val doOnSubscribe = m.a.o.e.b.d_2(observeOn, m.a.n.b<m.a.l.b> {
            if (!showLoading) {
                callbacks?.onReload()
            }
        }, m.a.o.b.a.b)
        // Runs when the stream ends, whether by success, error or disposal, and calls onRetry only
        // when showLoading is false.
        val doFinally = m.a.o.e.b.c(doOnSubscribe, m.a.n.a {
            if (!showLoading) {
                callbacks?.onRetry()
            }
        }) //订阅观察结束
        val mapper = m.a.n.c<BaseResponse<T>, d_2<OptionT<T>>> { response ->
            // 非成功响应统一处理，402 表示登录已过期
            if (response.code == 200 || response.message == "SUCCESS") {
                m.a.o.e.b.b(SingleValueSource(OptionT(response.data)))
            } else if (response.code == 402) {
                // If the logged-out flag is unset, the stored session is cleared and events
                // 1000001 and 1000004(false) are posted only if the commit succeeded.
                if (!App.getAppContext().getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE).getBoolean("user_is_login_out_state", false)) {
                    val sp = App.getAppContext().getSharedPreferences("user_sp", Context.MODE_PRIVATE)
                    val editor = sp.edit()
                    val success = editor.clear().commit()
                    if (success) {
                        n.a.a.c.b().f(IndexedValue(1000001, null))
                        n.a.a.c.b().f(IndexedValue(1000004, false))
                    }
                } else {
                    // If the flag is already set, it is reset to false and event 1000003 is posted
                    // instead of clearing the session again.
                    val sp = App.getAppContext().getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE)
                    val editor = sp.edit()
                    editor.putBoolean("user_is_login_out_state", false)
                    editor.commit()
                    n.a.a.c.b().f(IndexedValue(1000003, null))
                }
                // Every 402 ends the stream with this error after the side effects above,
                // whichever branch ran.
                throw ApiException("登录已过期，请您重新登录", response.code)
            } else {
                throw ApiException(response.message ?: "未知错误", response.code)
            }
        }
        m.a.o.b.b.a(Int.MAX_VALUE, "maxConcurrency")
        m.a.o.b.b.a(bufferSize, "bufferSize")
        val upstream: Any = doFinally
        @Suppress("UNCHECKED_CAST")
        val result: d_2<OptionT<T>> = if (upstream is m.a.o.c.b<*>) {
            // 上游为标量数据源时直接映射
            val scalar = upstream.call()
            if (scalar == null) e.a as d_2<OptionT<T>> else j_2(scalar as BaseResponse<T>, mapper)
        } else {
            // Unbounded concurrency (Int.MAX_VALUE) lets each inner source from the mapper be
            // subscribed as soon as it is produced.
            f(doFinally, mapper, false, Int.MAX_VALUE, bufferSize)
        }
        result.a(observer)
    }

    val videoApi: VideoApi
        get() = ApiServiceFactory.instance.createService<VideoApi>(VideoApi::class.java, "http://videoservice.example ")
}
