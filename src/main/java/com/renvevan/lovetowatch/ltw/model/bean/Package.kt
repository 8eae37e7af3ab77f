/*
 * Holds a package's size and URL, both kept as strings.
 */
package com.renvevan.lovetowatch.ltw.model.bean

class Package {
    var size: String = ""
    var url: String = ""
}
