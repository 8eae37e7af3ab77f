/*
 * Calls two app utilities directly, with no screen: AppLog writing entries to a file under the
 * cache directory, and DeviceIdHelper choosing and keeping a device id. The file test polls for
 * the file and its contents rather than reading right after logging. AppLog's configuration
 * outlives a single test, so the After method resets it.
 */
package com.renvevan.lovetowatch.ltw

import android.provider.Settings
import app.util.AppLog
import app.util.DeviceIdHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LogAndDeviceTest {
    private val dir = File(app.cacheDir, "logs")

    /**
     * Turns logging and file logging off and clears the directory and prefix, so the file test's
     * settings do not carry over to other tests.
     */
    @After
    fun switchFileLogOff() {
        AppLog.getConfig().setLogSwitch(false).setLog2FileSwitch(false).setDir("").setFilePrefix("").setFileFilter(2)
    }

    @Test
    fun fileLogWritesItsHeaderOncePerFile() {
        AppLog.getConfig().setLogSwitch(true).setConsoleSwitch(false).setLog2FileSwitch(true)
            .setDir(dir.path).setFilePrefix("ltw").setFileExtension(".log").setFileFilter(3)
        AppLog.d("Net", "first")
        AppLog.d("Net", IllegalStateException("broken"))
        val file = waitForFile()
        waitUntil { file.readText().contains("broken") }

        val text = file.readText()
        // The name is the prefix, an underscored date, more text and then the extension.
        assertTrue(file.name, file.name.matches(Regex("ltw_\\d{4}_\\d{2}_\\d{2}_.*\\.log")))
        // Both entries go to one file, yet its header appears only once.
        assertEquals(1, Regex("Date of Log").findAll(text).count())
        val lines = text.split(AppLog.lineSeparator)
        // The first line is a brace-wrapped header holding ExtraKey=ExtraValue, and the second is
        // the first entry, at level D with tag Net.
        assertTrue(text, lines[0].startsWith("{") && lines[0].endsWith("}") && lines[0].contains("ExtraKey=ExtraValue"))
        assertTrue(text, lines[1].contains("D/Net") && lines[1].endsWith("first"))
        // throwables pass through the app's formatter: the description, then the frames
        assertTrue(text.contains("java.lang.IllegalStateException: broken" + AppLog.lineSeparator + "\tat "))
        // With the console switch off, nothing is logged under Net outside the file.
        assertTrue(ShadowLog.getLogsForTag("Net").isEmpty())
    }

    private fun waitForFile(): File {
        waitUntil { dir.listFiles()?.isNotEmpty() == true }
        // single() fails if the directory holds more than one file.
        return dir.listFiles()!!.single()
    }

    @Test
    fun deviceIdIsStableAndComesFromAndroidIdBeforeAnInstallationFile() {
        // Clearing the kept id makes the next call look the id up again.
        DeviceIdHelper.deviceId = ""
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "abc123")
        // An Android id of abc123 comes back as 0000abc123.
        assertEquals("0000abc123", DeviceIdHelper.getDeviceId(app))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "fedcba9876543210")
        // Once found, the id stays the same even after ANDROID_ID changes.
        assertEquals("0000abc123", DeviceIdHelper.getDeviceId(app))
        assertEquals("official", DeviceIdHelper.getChannel(app))

        DeviceIdHelper.deviceId = ""
        // With the kept id, the default preferences and ANDROID_ID all cleared, the id must be the
        // one written to the INSTALLATION file in filesDir.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, null)
        val installed = DeviceIdHelper.getDeviceId(app)
        assertEquals(File(app.filesDir, "INSTALLATION").readText(), installed)
    }
}
