package app.util

import android.content.Context
import android.view.View

/**
 * Screens draw under a transparent status bar; a title bar is pushed below it.
 */
object ToolbarHelper {
    fun fitStatusBar(context: Context, view: View) {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Zero when the framework has no such dimension, leaving the padding unchanged.
        val statusBarHeight = if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
        // Adds to the existing top padding, so calling twice pushes the view down twice.
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
    }
}
