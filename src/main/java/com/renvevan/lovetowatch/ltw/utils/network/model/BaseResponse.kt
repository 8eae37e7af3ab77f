package com.renvevan.lovetowatch.ltw.utils.network.model

/**
 * The server's envelope: code 200 (or message "SUCCESS") carries data, 402 means the login expired.
 */
class BaseResponse<T> {
    var code: Int = 0
    var message: String? = null
    /**
     * Nullable for every T, so calls typed Unit may leave it out.
     */
    var data: T? = null
}
