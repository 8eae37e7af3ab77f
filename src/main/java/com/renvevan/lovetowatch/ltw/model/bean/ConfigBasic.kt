/*
 * Basic config with ad switches, package and version info. Gson maps the JSON keys "package" and
 * "version" to packageInfo and versionInfo.
 */
package com.renvevan.lovetowatch.ltw.model.bean

import com.google.gson.annotations.SerializedName

class ConfigBasic {
    var adSwitch: AdSwitch? = null

    @SerializedName("package")
    var packageInfo: Package? = null

    @SerializedName("version")
    var versionInfo: Version? = null

    var serviceQQ: String = ""
    var comment = 1
    var adStatus: Int = -1
    var teenagers: Int = 1
}
