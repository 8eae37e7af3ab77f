package com.renvevan.lovetowatch.ltw

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import apiserver.ApiServer
import app.util.ClickThrottle
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/** The API stand-in, started once per test JVM at the address the app's api_base_url names. */
object Api {
    /**
     * Started lazily the first time it is read, then kept for the rest of the JVM and never
     * stopped. The port is fixed, so binding fails while another process holds 18080. SETTINGS is
     * a path relative to the working directory.
     */
    val server: ApiServer by lazy { ApiServer.start("127.0.0.1", 18080, File(ApiServer.SETTINGS)) }
}

/**
 * Fails with a cast error unless the test application is App.
 */
val app: App get() = RuntimeEnvironment.getApplication() as App

fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)

/** Runs the main looper until cond holds; network answers arrive on it from the io thread. */
fun waitUntil(timeoutMs: Long = 10_000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
        Thread.sleep(20)
    }
}

/** The texts a view tree shows, in order. */
fun visibleTexts(view: View): List<String> = when {
    // isShown is false when the view or any ancestor is hidden or detached, so whole hidden
    // subtrees drop out. Blank texts are skipped as well.
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Activities started through their real lifecycle, destroyed after each test. */
class Screens : ExternalResource() {
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /**
     * Process-wide state that outlives a test here: the click throttle's last click, and the
     * FileProvider's paths, which name an earlier test's directories.
     */
    override fun before() {
        // A zero last-click time means the first click of a test cannot be swallowed as a repeat.
        ClickThrottle.lastClickTime = 0
        // Clears a private static field by reflection; this throws at once if the library renames
        // or retypes it.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
        // setup runs create through resume. The following idle runs whatever those callbacks
        // posted.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /** Stops the activity with its state saved, as the system does while another screen covers it. */
    fun cover(activity: Activity) {
        // single throws if the activity was not started through this rule.
        controllers.single { it.get() === activity }.pause().stop().saveInstanceState(Bundle())
    }

    /** Brings a covered activity back to the front. */
    fun uncover(activity: Activity) {
        controllers.single { it.get() === activity }.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Destroys the activity, as when the user leaves it. */
    fun destroy(activity: Activity) {
        controllers.single { it.get() === activity }.pause().stop().destroy()
    }

    /** Destroys the activity and creates it again from its saved state, as a rotation does. */
    fun <T : Activity> recreate(activity: T): T {
        val controller = controllers.single { it.get() === activity }
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        return controller.get() as T
    }

    /** Starts the activity the given one asked for last, as the system would. */
    fun next(from: Activity): Activity {
        // Falls back to the application, which records starts made from the application context.
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            ?: throw AssertionError("no activity was started")
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    override fun after() {
        // Latest first. runCatching lets already destroyed or finished activities be skipped
        // without failing teardown.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }
}
