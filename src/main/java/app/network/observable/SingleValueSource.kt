package app.network.observable

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class SingleValueSource<T>(private val value: T) : ObservableOnSubscribe<T> {
    override fun subscribe(emitter: ObservableEmitter<T>) {
        try {
            val v = value

            // A null value is reported as an error instead of being emitted, so subscribers never
            // receive null.
            if (v == null) {
                val e = NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.")
                emitter.onError(e)
            } else if (!emitter.isDisposed) {
                emitter.onNext(v)
            }
            // Completion runs only if the emitter was not disposed during emission; onComplete
            // disposes the emitter itself, even if completion throws.
            if (!emitter.isDisposed) {
                emitter.onComplete()
            }
        } catch (e: Exception) {
            emitter.onError(e)
        }

    }
}
