package com.renvevan.lovetowatch.ltw

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.renvevan.lovetowatch.ltw.ui.launcher.SplashActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command: the API stand-in, then the app as a launcher starts it (the manifest's
 * Application, then SplashActivity and whatever it opens), printing what the screen shows and
 * saving it to target/screen.png. -Dagreed=true stores the privacy consent before the launch.
 * Not part of the test run (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule
    val screens = Screens()

    @Test
    fun start() {
        // Read only for its side effect: it brings up the local API server before the app's first
        // request.
        Api.server
        if (System.getProperty("agreed") == "true") {
            // commit() writes synchronously, so the consent is stored before SplashActivity reads
            // it.
            prefs("sp_basic_config").edit().putBoolean("the_user_agrees_the_privacy_agreement", true).commit()
        }
        var activity: Activity = screens.start(SplashActivity::class.java)
        // Follow each finishing screen to the one it opened, until one stays.
        while (activity.isFinishing) {
            activity = screens.next(activity)
        }
        // Only a dialog still showing is reported. A latest dialog that was already dismissed is
        // ignored.
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        println("== screen: " + activity.javaClass.simpleName)
        println(visibleTexts(activity.window.decorView).joinToString("\n"))
        if (dialog != null) {
            println("== dialog")
            println(visibleTexts(dialog.window!!.decorView).joinToString("\n"))
        }
        println("== picture: " + screenshot(activity, dialog))
    }

    private fun screenshot(activity: Activity, dialog: Dialog?): String {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        if (dialog != null) {
            // Darkens the screen under the dialog with a translucent black.
            canvas.drawColor(0x99000000.toInt())
            val view = dialog.window!!.decorView
            layout(view, decor.width)
            canvas.save()
            // Centres the dialog on the screen. A 1080-wide screen with an 800-wide dialog gives
            // an x offset of 140.
            canvas.translate((decor.width - view.width) / 2f, (decor.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        // The path is relative, so it resolves against the working directory of the run.
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    private fun layout(view: View, maxWidth: Int) {
        // A dialog window that was never laid out has width 0. It is measured no wider than the
        // screen, with unbounded height. Views already laid out keep their size.
        if (view.width == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
    }
}
