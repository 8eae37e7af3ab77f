/*
 * Holds a user's id, profile fields and both tokens. Numbers default to 0 and strings to empty.
 */
package com.renvevan.lovetowatch.ltw.model.bean

class UserBean {
    var id: Long = 0
    var username: String = ""
    var mobile: String = ""
    var sex: Int = 0
    var avatar: String = ""
    var refreshToken: String = ""
    var accessToken: String = ""
}
