/*
 * Copies the Builder's values once into read-only fields, so later Builder edits do not alter a
 * built config. The Builder defaults are empty text, size 12, white, gravity 0 and no typeface.
 */
package app.imagepicker.progress

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface

class ProgressConfig(builder: Builder) {
    val text: CharSequence
    val textSize: Float
    val textColor: Int
    val gravity: Int
    val typeface: Typeface?

    init {
        text = builder.text
        textSize = builder.textSize
        textColor = builder.textColor
        gravity = builder.gravity
        typeface = builder.typeface
    }

    class Builder(context: Context) {
        @JvmField
        var text: CharSequence = ""
        @JvmField
        var textSize = 12f
        @JvmField
        var textColor = Color.WHITE
        @JvmField
        var gravity = 0
        @JvmField
        var typeface: Typeface? = null
    }
}
