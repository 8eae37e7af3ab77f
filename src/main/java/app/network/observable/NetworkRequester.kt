/*
 * Runs an API call returning BaseResponse and delivers the outcome to an observer: the call runs
 * on the io scheduler, results arrive on the main thread, and the optional PageEventListener shows
 * loading at subscription and dismisses it when the stream ends. Each response is flat-mapped: a
 * success becomes one OptionT holding its data, a 402 updates stored login state, posts bus events
 * and fails, and any other code fails with ApiException.
 */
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
import com.renvevan.lovetowatch.ltw.R
import com.renvevan.lovetowatch.ltw.utils.network.model.BaseResponse
import com.renvevan.lovetowatch.ltw.utils.network.model.OptionT
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.fuseable.ScalarCallable
import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.internal.operators.observable.ObservableDoFinally
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle
import io.reactivex.internal.operators.observable.ObservableEmpty
import io.reactivex.internal.operators.observable.ObservableFlatMap
import io.reactivex.internal.operators.observable.ObservableObserveOn
import io.reactivex.internal.operators.observable.ObservableScalarXMap
import io.reactivex.internal.operators.observable.ObservableSubscribeOn
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.Objects
import org.greenrobot.eventbus.EventBus

open class NetworkRequester(private val callbacks: PageEventListener?) {
    @SuppressLint("CheckResult")
    fun <T> request(observable: Observable<BaseResponse<T>>, callback: ResultCallback<T>?, hideLoading: Boolean = false) {
        // A null callback is passed on to RequestSubscriber as is; with hideLoading left false,
        // the listener's loading calls run.
        request(observable, RequestSubscriber(callback), hideLoading)
    }

    @SuppressLint("CheckResult")
    fun <T> request(
            observable: Observable<BaseResponse<T>>,
            observer: DisposableObserver<in OptionT<T>>,
            hideLoading: Boolean
    ) {
        val ioScheduler: Scheduler = Schedulers.io()
        // These requireNonNull and verifyPositive checks throw before anything is subscribed if a
        // scheduler is null or a size is not positive.
        Objects.requireNonNull(ioScheduler, "scheduler is null")
        // Work is subscribed on the io scheduler; results are delivered on the main thread below.
        val subscribeOn = ObservableSubscribeOn(observable, ioScheduler) //执行任务线程
        val mainScheduler: Scheduler = AndroidSchedulers.mainThread()
        Objects.requireNonNull(mainScheduler, "scheduler == null")
        val bufferSize = Flowable.bufferSize()
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        val observeOn = ObservableObserveOn(subscribeOn, mainScheduler, false, bufferSize) //接收回调线程
        // Runs at subscription time: when hideLoading is false, the page listener's showLoading
        // is called.
        val doOnSubscribe = ObservableDoOnLifecycle(observeOn, Consumer<Disposable> {
            // This runs on the thread that calls request, because subscription reaches this
            // operator before subscribeOn switches threads.
            if (!hideLoading) {
                callbacks?.showLoading()
            }
        }, Functions.EMPTY_ACTION)
        // Runs when the stream ends, whether by success, error or disposal, and calls
        // dismissLoading only when hideLoading is false.
        val doFinally = ObservableDoFinally(doOnSubscribe, Action {
            // Because this sits above the flat map, dismissLoading also runs when a mapper error
            // makes the flat map dispose its upstream.
            if (!hideLoading) {
                callbacks?.dismissLoading()
            }
        }) //订阅观察结束
        val mapper = Function<BaseResponse<T>, Observable<OptionT<T>>> { response ->
            // 非成功响应统一处理，402 表示登录已过期
            if (response.code == 200 || response.message == "SUCCESS") {
                // SingleValueSource emits the OptionT once and completes, so each success response
                // yields exactly one item.
                ObservableCreate(SingleValueSource(OptionT(response.data)))
            } else if (response.code == 402) {
                // When the flag is true, user_sp is kept, the flag is reset to false and a
                // different event is posted; the next 402 then clears user_sp unless the flag is
                // set again.
                if (!App.context.getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE).getBoolean("user_is_login_out_state", false)) {
                    val sp = App.context.getSharedPreferences("user_sp", Context.MODE_PRIVATE)
                    val editor = sp.edit()
                    // The two bus events are posted only if the clear commit succeeds; the
                    // exception below is thrown either way, and the flat map passes it to the
                    // observer's onError.
                    val success = editor.clear().commit()
                    if (success) {
                        EventBus.getDefault().post(IndexedValue(1000001, null))
                        EventBus.getDefault().post(IndexedValue(1000004, false))
                    }
                } else {
                    val sp = App.context.getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE)
                    val editor = sp.edit()
                    editor.putBoolean("user_is_login_out_state", false)
                    editor.commit()
                    EventBus.getDefault().post(IndexedValue(1000003, null))
                }
                throw ApiException("登录已过期，请您重新登录", response.code)
            } else {
                // A null server message falls back to the default text: code 500 with no message
                // gives ApiException("未知错误", 500).
                throw ApiException(response.message ?: "未知错误", response.code)
            }
        }
        ObjectHelper.verifyPositive(Int.MAX_VALUE, "maxConcurrency")
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        val upstream: Any = doFinally
        @Suppress("UNCHECKED_CAST")
        val result: Observable<OptionT<T>> = if (upstream is ScalarCallable<*>) {
            // 上游为标量数据源时直接映射
            val scalar = upstream.call()
            if (scalar == null) ObservableEmpty.INSTANCE as Observable<OptionT<T>> else ObservableScalarXMap.scalarXMap(scalar as BaseResponse<T>, mapper)
        } else {
            ObservableFlatMap(doFinally, mapper, false, Int.MAX_VALUE, bufferSize)
        }
        // Subscribing starts the chain and request returns at once; the observer later gets its
        // item, error or completion on the main thread.
        result.subscribe(observer)
    }

    /**
     * Each read asks ApiServiceFactory for a VideoApi at the base URL from the api_base_url string
     * resource.
     */
    val videoApi: VideoApi
        get() = ApiServiceFactory.instance.createService<VideoApi>(VideoApi::class.java, App.context.getString(R.string.api_base_url))
}
