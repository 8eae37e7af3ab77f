package com.renvevan.lovetowatch.ltw

import app.util.AppLog
import app.util.StackTraceUtils

/**
 * Logs a throwable as its description followed by its own stack frames.
 */
class AppLogFormatter : AppLog.Formatter {
    override fun format(content: Any?): String? {
        // Null for anything else, so AppLog tries the next formatter or String.valueOf.
        if (content !is Throwable) {
            return null
        }
        return (listOf(content.toString()) + StackTraceUtils.getStackTraceLines(content)).joinToString(AppLog.lineSeparator)
    }
}
