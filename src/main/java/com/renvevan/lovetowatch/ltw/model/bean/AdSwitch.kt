/*
 * Holds one ad switch for each ad place, each starting at -1 until set.
 */
package com.renvevan.lovetowatch.ltw.model.bean

class AdSwitch {
    var openAd = -1
    var homeAd: Int = -1
    var playerAd: Int = -1
    var myPageAd: Int = -1
}
