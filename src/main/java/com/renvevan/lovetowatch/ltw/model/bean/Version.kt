/*
 * Holds version info: a type that defaults to -1, plus four text fields.
 */
package com.renvevan.lovetowatch.ltw.model.bean

class Version {
    var type: Int = -1
    var versionCode: String = ""
    var versionName: String = ""
    var title: String = ""
    var content: String = ""

}
