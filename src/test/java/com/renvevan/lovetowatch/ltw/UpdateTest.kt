/*
 * Robolectric tests of the app-update dialog and its download. storeUpdate writes the update info
 * that MainActivity and AboutUsActivity read from sp_basic_config. Type 1 gives an optional update
 * whose dialog shows a cancel button; type 2 gives a forced one without it. Downloads go to
 * Robolectric's ShadowDownloadManager: latestDownload finds the newest request, the tests set its
 * size, bytes and status by hand, and a DOWNLOAD_COMPLETE broadcast carrying its id drives success
 * or failure. failDownload runs the failure path on either screen's dialog.
 */
package com.renvevan.lovetowatch.ltw

import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.util.ClickThrottle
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

    /**
     * The defaults describe a package with version code "2" at the local server's download path;
     * content is the text the dialog shows.
     */
    private fun storeUpdate(type: Int, url: String = "http://127.0.0.1:18080/download/ltw-1.1.0.apk", versionCode: String = "2") {
        // commit writes synchronously, so a screen started next reads these values.
        prefs("sp_basic_config").edit().putString("url", url).putString("version_code", versionCode)
            .putInt("type", type).putString("content", "修复已知问题").commit()
    }

    @Test
    fun promptDownloadsThePackageAndStartsTheInstaller() {
        storeUpdate(1)
        val main = screens.start(MainActivity::class.java)
        // MainActivity may show the prompt only after start-up work on the looper, so this polls
        // for up to 5 seconds.
        waitUntil(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("修复已知问题", dialog.findViewById<TextView>(R.id.tv_content).text.toString())

        dialog.findViewById<View>(R.id.tv_update_install).performClick()
        val (id, request) = latestDownload()
        // A request count of 1 shows that one click enqueued exactly one download.
        assertEquals(1, Shadow.extract<ShadowDownloadManager>(app.getSystemService(Context.DOWNLOAD_SERVICE)).requestCount)
        assertEquals("http://127.0.0.1:18080/download/ltw-1.1.0.apk", request.uri.toString())
        val progress = dialog.findViewById<ProgressView>(R.id.update_progress)
        assertEquals(View.VISIBLE, progress.visibility)
        // While a download runs, the progress view is shown and the cancel button is hidden.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_update_cancel).visibility)

        // idleFor advances the paused main looper's clock by 500 ms, running any progress updates
        // that fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // total size not known yet
        assertEquals("当前进度 0%", progress.labelText.toString())
        request.totalSize = 1000
        request.bytesSoFar = 250
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // 250 of 1000 bytes is 250 * 100 / 1000 = 25, shown as "当前进度 25%".
        assertEquals("当前进度 25%", progress.labelText.toString())

        // Creates the destination's folders and a file there, so the completed download has a
        // package on disk.
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeText("apk")
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // The broadcast carries the download id, which the app matches against the request it
        // enqueued.
        main.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()
        val installer = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        // The installer receives a content URI from the app's FileProvider, with the file under
        // the external_files path and Download folder, not a file path.
        assertEquals("content://com.renvevan.lovetowatch.ltw.fileprovider/external_files/Download/ltw-1.1.0.apk",
            installer.data.toString())
    }

    private fun latestDownload(): Pair<Long, ShadowDownloadManager.ShadowRequest> {
        val manager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        var id = 0L
        // An unfiltered Query returns every request, and the loop keeps the _id of the last row;
        // use closes the cursor, and with no rows the id stays 0.
        manager.query(DownloadManager.Query()).use { while (it.moveToNext()) id = it.getLong(it.getColumnIndex("_id")) }
        // shadowOf turns the Request into its ShadowRequest, whose size, bytes and status the
        // tests set directly.
        return id to shadowOf(Shadow.extract<ShadowDownloadManager>(manager).getRequest(id))
    }

    /** Starts the dialog's download, lets it fail, and checks that the dialog can try again. */
    private fun failDownload(activity: Activity, dialog: Dialog, cancelVisibility: Int) {
        // Resets the click throttle so this click is taken even right after an earlier one, since
        // one test calls this twice.
        ClickThrottle.lastClickTime = 0
        dialog.findViewById<View>(R.id.tv_update_install).performClick()
        val (id, request) = latestDownload()
        request.status = DownloadManager.STATUS_FAILED
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.update_progress).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_update_install).visibility)
        // After a failure, the progress view is hidden and the install button comes back; cancel
        // follows the update type given.
        assertEquals(cancelVisibility, dialog.findViewById<View>(R.id.tv_update_cancel).visibility)
        assertEquals("网络异常，请检查网络后重试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedDownloadGivesTheButtonsBackForAnotherTry() {
        storeUpdate(2)
        screens.start(MainActivity::class.java).let { main ->
            waitUntil(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
            failDownload(main, ShadowDialog.getLatestDialog(), View.GONE)
        }
        // Type 1 now, so after the failure the about screen's dialog shows its cancel button
        // again.
        storeUpdate(1)
        val about = screens.start(AboutUsActivity::class.java)
        about.findViewById<View>(R.id.tv_check_update).performClick()
        failDownload(about, ShadowDialog.getLatestDialog(), View.VISIBLE)
    }

    @Test
    fun aboutUsSaysLatestVersionWithoutAPackageUrl() {
        val about = screens.start(AboutUsActivity::class.java)
        about.findViewById<View>(R.id.tv_check_update).performClick()
        // With nothing stored there is no package URL, so the check gives the "already the latest
        // version" toast and no dialog.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun aboutUsPromptsOnlyForANewerVersionCode() {
        // Version code "1" is not treated as newer, so no dialog is shown.
        storeUpdate(2, versionCode = "1")
        val about = screens.start(AboutUsActivity::class.java)
        about.findViewById<View>(R.id.tv_check_update).performClick()
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)

        // codes compare as numbers: 10 is newer than 9
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 9
        storeUpdate(2, versionCode = "10")
        about.findViewById<View>(R.id.tv_check_update).performClick()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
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
        // For an optional update, tv_update_delete also closes the dialog.
        dialog.findViewById<View>(R.id.tv_update_delete).performClick()
        assertFalse(dialog.isShowing)

        storeUpdate(2)
        about.findViewById<View>(R.id.tv_check_update).performClick()
        dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_update_cancel).visibility)
        // For a forced update, neither tv_update_delete nor back closes the dialog.
        dialog.findViewById<View>(R.id.tv_update_delete).performClick()
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
    }
}
