/*
 * Sealed base for API failures; only the message reaches RuntimeException.
 */
package app.network.exception

sealed class BaseApiException(message: String, code: Int) : RuntimeException(message)
