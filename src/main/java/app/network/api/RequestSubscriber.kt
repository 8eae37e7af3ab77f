/*
 * Adapts an RxJava stream to the app's callback types: each emitted OptionT is unwrapped and
 * handed to onResult, and errors are routed by the callback's runtime type. The first matching
 * branch wins. TypedCallback gets an exception and a toast, ActionResultCallback gets only the
 * exception, and any other callback gets only a toast.
 */
package app.network.api

import app.network.callback.ActionResultCallback
import app.network.callback.ResultCallback
import app.network.callback.TypedCallback
import app.network.exception.ApiException
import app.network.exception.BaseApiException
import com.hjq.toast.ToastUtils
import app.util.AppLog
import com.renvevan.lovetowatch.ltw.utils.network.model.OptionT
import io.reactivex.observers.DisposableObserver

/**
 * Bridges a ResultCallback to the stream subscriber: onError handles errors, onNext delivers each
 * value, onComplete does nothing. A null callback makes every event a no-op.
 */
class RequestSubscriber<T>(private val callback: ResultCallback<T>?) : DisposableObserver<Any>() {

    override fun onComplete() {
    }

    override fun onError(throwable: Throwable) {
        callback?.let {
            // A null or blank message falls back to a fixed generic text, so the toast and log
            // line are not empty.
            val msg = throwable.message?.takeIf {
                !it.isBlank()
            } ?: "未知错误"

            if (callback is TypedCallback<T>) {
                if (throwable is BaseApiException) {
                    callback.onAction(throwable)
                } else {
                    // Errors that are not already API exceptions are wrapped with code -1024, so
                    // this callback receives an exception carrying msg either way.
                    callback.onAction(ApiException(msg, -1024))
                }
                AppLog.log("okhttp", "Http onError == RequestMultiplyToastCallback == $msg")

                // A message containing this DNS-failure phrase is replaced by a generic retry
                // toast; any other message is shown as it is.
                if (msg.indexOf("No address associated with hostname") > -1) {
                    ToastUtils.show("网络异常，请重试！")
                } else {
                    ToastUtils.show(msg)
                }
            } else if (callback is ActionResultCallback<T>) {
                if (throwable is BaseApiException) {
                    callback.onAction(throwable)
                } else {
                    callback.onAction(ApiException(msg, -1024))
                }
                AppLog.log("okhttp", "Http onError == RequestMultiplyCallback == $msg")
            } else {
                AppLog.log("okhttp", "Http onError == other == $msg")
                if (msg.indexOf("No address associated with hostname") > -1) {
                    ToastUtils.show("网络异常，请重试！")
                } else {
                    ToastUtils.show(msg)
                }
            }
        }
    }

    override fun onNext(option: Any) {
        // Each item must be an OptionT, or this cast throws ClassCastException.
        val model = option as OptionT<T>
        callback?.onResult(model.getValue())
    }
}
