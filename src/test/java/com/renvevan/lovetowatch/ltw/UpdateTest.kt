package com.renvevan.lovetowatch.ltw

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.renvevan.lovetowatch.ltw.ui.set.AboutUsActivity
import com.renvevan.lovetowatch.ltw.widget.progressview.ProgressView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @get:Rule
    val screens = Screens()

    private fun storeUpdate(type: Int, url: String = "http://127.0.0.1:18080/download/ltw-1.1.0.apk", versionCode: String = "2") {
        prefs("sp_basic_config").edit().putString("url", url).putString("version_code", versionCode)
            .putInt("type", type).putString("content", "修复已知问题").commit()
    }

    @Test
    fun promptDownloadsThePackageAndStartsTheInstaller() {
        storeUpdate(1)
        val main = screens.start(MainActivity::class.java)
        waitUntil(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("修复已知问题", dialog.findViewById<TextView>(R.id.tv_content).text.toString())

        dialog.findViewById<View>(R.id.tv_update_install).performClick()
        val manager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val shadowManager = Shadow.extract<ShadowDownloadManager>(manager)
        assertEquals(1, shadowManager.requestCount)
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndex("_id")) }
        val request = shadowOf(shadowManager.getRequest(id))
        assertEquals("http://127.0.0.1:18080/download/ltw-1.1.0.apk", request.uri.toString())
        val progress = dialog.findViewById<ProgressView>(R.id.update_progress)
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_update_cancel).visibility)

        request.totalSize = 1000
        request.bytesSoFar = 250
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("当前进度 25%", progress.labelText.toString())

        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeText("apk")
        request.status = DownloadManager.STATUS_SUCCESSFUL
        main.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()
        val installer = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        assertEquals("content://com.renvevan.lovetowatch.ltw.fileprovider/external_files/Download/ltw-1.1.0.apk",
            installer.data.toString())
    }

    @Test
    fun aboutUsSaysLatestVersionWithoutAPackageUrl() {
        val about = screens.start(AboutUsActivity::class.java)
        about.findViewById<View>(R.id.tv_check_update).performClick()
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun aboutUsPromptsNoUpdateForTheAppsOwnVersion() {
        storeUpdate(2, versionCode = "1")
        val about = screens.start(AboutUsActivity::class.java)
        about.findViewById<View>(R.id.tv_check_update).performClick()
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun optionalUpdateCanBeDismissedAndAForcedOneCannot() {
        storeUpdate(1)
        val about = screens.start(AboutUsActivity::class.java)
        about.findViewById<View>(R.id.tv_check_update).performClick()
        var dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_update_cancel).performClick()
        assertFalse(dialog.isShowing)
        about.findViewById<View>(R.id.tv_check_update).performClick()
        dialog = ShadowDialog.getLatestDialog()
        Thread.sleep(850) // past the click throttle
        dialog.findViewById<View>(R.id.tv_update_delete).performClick()
        assertFalse(dialog.isShowing)

        storeUpdate(2)
        about.findViewById<View>(R.id.tv_check_update).performClick()
        dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_update_cancel).visibility)
        dialog.findViewById<View>(R.id.tv_update_delete).performClick()
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
    }
}
