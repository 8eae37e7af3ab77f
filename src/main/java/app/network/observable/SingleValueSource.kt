package app.network.observable

import m.a.e
import m.a.f

class SingleValueSource<T>(private val value: T) : f<T> {
    override fun a(emitter: e<T>) {
        try {
            val v = value
            val createEmitter = emitter as m.a.o.e.b.b.a<T>

            // A null value is reported as an error instead of being emitted, so subscribers never
            // receive null.
            if (v == null) {
                val e = NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.")
                createEmitter.c(e)
            } else if (!createEmitter.b()) {
                createEmitter.a.g(v)
            }
            // Completion runs only if the emitter was not disposed during emission; the finally
            // step disposes it even if completion throws.
            if (!createEmitter.b()) {
                try {
                    createEmitter.a.d()
                } finally {
                    m.a.o.a.b.b(createEmitter)
                }
            }
        } catch (e: Exception) {
            (emitter as m.a.o.e.b.b.a<T>).c(e)
        }

    }
}
