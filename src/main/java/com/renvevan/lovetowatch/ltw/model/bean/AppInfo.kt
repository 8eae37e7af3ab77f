/*
 * Holds an app's name, package name and icon, all null until set.
 */
package com.renvevan.lovetowatch.ltw.model.bean

import android.graphics.drawable.Drawable

class AppInfo {
    var appName: String? = null
    var packageName: String? = null
    var appIcon: Drawable? = null
}
