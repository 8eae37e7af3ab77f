/*
 * Holds one access token string, empty until set.
 */
package com.renvevan.lovetowatch.ltw.model.bean

class RefreshTokenBean {
    var accessToken: String = ""
}
