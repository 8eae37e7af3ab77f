/*
 * Keeps the teenager-mode passcode and on/off flag in one private preferences file, opened anew on
 * each call; writes use apply, so they are saved in the background.
 */
package app.update

import android.content.Context

/**
 * The teenager-mode passcode and flag, kept in sp_basic_config.
 */
object PasswordStore {
    private fun prefs(context: Context) = context.getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE)

    /**
     * A passcode that was never set reads as empty, never null.
     */
    fun getPassword(context: Context): String = prefs(context).getString("teenager_mode_password", "") ?: ""

    fun setPassword(context: Context, password: String) {
        prefs(context).edit().putString("teenager_mode_password", password).apply()
    }

    fun isTeenagerMode(context: Context): Boolean = prefs(context).getBoolean("teenager_mode", false)

    fun setTeenagerMode(context: Context, on: Boolean) {
        prefs(context).edit().putBoolean("teenager_mode", on).apply()
    }
}
