/*
 * Holds four agreement link strings, each starting as an empty string.
 */
package com.renvevan.lovetowatch.ltw.model.bean

class Agreements {
    var CPUrl: String = ""
    var UAUrl: String = ""
    var PPUrl: String = ""
    var VSUrl: String = ""

}
