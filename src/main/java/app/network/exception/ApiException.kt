/*
 * Concrete BaseApiException built from a server message and response code.
 */
package app.network.exception

class ApiException(message: String, code: Int) : BaseApiException(message, code)
