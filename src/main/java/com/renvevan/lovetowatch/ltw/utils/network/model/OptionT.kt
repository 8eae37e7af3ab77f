package com.renvevan.lovetowatch.ltw.utils.network.model

/**
 * Carries a response value through the stream, which does not allow null items.
 */
class OptionT<T>(private val value: T?) {
    /**
     * Returns null when the wrapped value was null.
     */
    fun getValue(): T? = value
}
