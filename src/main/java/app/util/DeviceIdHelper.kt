/*
 * Produces a device identifier by trying several sources in turn and keeping the first one that
 * passes validation. The result is held in the shared mutable deviceId field. getDeviceId returns
 * the held value at once if it is already valid. Otherwise it tries the saved preference, the
 * telephony device ID, Settings.Secure ANDROID_ID, and finally a random UUID kept in an
 * INSTALLATION file under the app's files directory. isValidId both tests and changes deviceId by
 * left-padding short values, so each candidate is assigned to deviceId before it is checked.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.preference.PreferenceManager
import android.provider.Settings
import android.telephony.TelephonyManager
import com.renvevan.lovetowatch.ltw.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.util.UUID

object DeviceIdHelper {
    /**
     * Starts empty, which isValidId rejects, so the first getDeviceId call always searches the
     * sources.
     */
    var deviceId: String? = ""


    /**
     * Rejects null, empty, the literal strings "null" and "NULL", any value that parses as integer
     * zero (e.g. "0000"), and one fixed value. Non-numeric text skips the zero test because the
     * parse exception is caught.
     */
    fun isValidId(): Boolean {
        if (deviceId == null || deviceId == "" || deviceId == "null" || deviceId == "NULL") {
            return false
        }
        try {
            if (Integer.parseInt(deviceId!!) == 0) {
                return false
            }
        } catch (e: Exception) {
        }

        if (deviceId == "9774d56d682e549c") {
            return false
        }
        // Left-pads to at least ten characters: "12345" becomes "0000012345". Values of ten or
        // more characters give a non-positive count and are left unchanged.
        val count = 10 - deviceId!!.length
        for (i in 0 until count) {
            deviceId = "0$deviceId"
        }
        return true
    }

    fun getChannel(context: Context): String {
        return context.getString(R.string.channel)//渠道ID
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    fun getDeviceId(con: Context): String {
        if (!isValidId()) {
            val pref = PreferenceManager.getDefaultSharedPreferences(con)
            deviceId = pref.getString("UserDeviceId", "")
            if (!isValidId()) {
                try {
                    val tm = con.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // The string concatenation turns a null device ID into "null", which isValidId
                    // then rejects.
                    deviceId = "" + tm.deviceId
                } catch (e: Exception) {
                    deviceId = ""
                }

                if (!isValidId()) {
                    val macId = ""
                    if ("" == macId || " " == macId || "null" == macId || "\n" == macId) {
                        deviceId = ""
                    } else {
                        deviceId = "MAC" + macId.replace(':', '0').replace('.', '0')
                    }

                    if (!isValidId()) {
                        try {
                            deviceId = Settings.Secure.getString(
                                    con.contentResolver, Settings.Secure.ANDROID_ID)
                        } catch (e: Exception) {
                            deviceId = ""
                        }

                        if (!isValidId()) {
                            // Locking on the object serializes this block, so a second caller sees
                            // the file the first one created instead of writing its own UUID.
                            synchronized(this) {
                                val installation = File(con.filesDir, "INSTALLATION")
                                try {
                                    if (!installation.exists())
                                        writeInstallationId(installation)
                                    deviceId = readInstallationId(installation)
                                } catch (e: Exception) {
                                    deviceId = ""
                                }

                            }
                        }
                    }
                }

                // The ID is only written here, when the preference itself was not valid, so later
                // runs take the earlier preference branch.
                if (isValidId()) {
                    val editor = pref.edit()
                    editor.putString("UserDeviceId", deviceId)
                    editor.apply()
                }
            }
        }
        return deviceId ?: ""
    }


    @Throws(IOException::class)
    fun readInstallationId(installation: File): String {
        val f = RandomAccessFile(installation, "r")
        // Reads the whole file into memory and decodes it with the platform default charset.
        val bytes = ByteArray(f.length().toInt())
        f.readFully(bytes)
        f.close()
        return String(bytes)
    }

    @Throws(IOException::class)
    fun writeInstallationId(installation: File) {
        val out = FileOutputStream(installation)
        // The UUID text is 36 characters long, so it passes isValidId without padding.
        val id = UUID.randomUUID().toString()
        out.write(id.toByteArray())
        out.close()
    }
}
