/*
 * Drives the profile editing screen after a login made through the server: one test changes the
 * nickname, the other picks an album picture that goes through crop and upload. Each test starts
 * the screen with the Screens rule and acts on its binding or, for activity results, on
 * Robolectric's activity shadow. Where the server's answer arrives later, the test waits with
 * waitUntil inside EventLog.during. It then checks what was stored in the user_sp preferences,
 * which events were posted and the latest toast.
 */
package com.renvevan.lovetowatch.ltw

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.renvevan.lovetowatch.ltw.ui.set.EditProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    @get:Rule
    val screens = Screens()

    @Test
    fun aChangedNicknameIsSavedOnTheServerAndStored() {
        Api.server
        loginThroughServer("13512345678")
        val edit = screens.start(EditProfileActivity::class.java)
        val form = edit.binding
        // The default nickname is 用户 followed by the last four digits of the phone, 5678 from
        // 13512345678, and its six characters give the 6/15 count.
        assertEquals("用户5678", form.edtNick.text.toString())
        assertEquals("6/15", form.tvNickCount.text.toString())
        val save = form.headerBinding.tvSave
        // Saving stays disabled while the nickname is unchanged.
        assertFalse(save.isEnabled)

        form.edtNick.setText("新 昵称")
        // The space is stripped as the text is set, so 新 昵称 reads back as 新昵称, and the changed
        // text enables saving.
        assertEquals("新昵称", form.edtNick.text.toString())
        assertTrue(save.isEnabled)
        val events = EventLog()
        // EventLog records only what is posted inside during, and the block returns only once the
        // screen is finishing, which comes after the server has accepted the nickname.
        events.during {
            save.performClick()
            waitUntil { edit.isFinishing }
        }
        assertEquals("新昵称", prefs("user_sp").getString("username", ""))
        // The list must be exactly one event, 1000008 with no value, so a duplicate or any extra
        // code fails the comparison.
        assertEquals(listOf(1000008 to null), events.events)
        assertEquals("资料已保存成功~", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anAlbumPictureIsCroppedCompressedUploadedAndStored() {
        Api.server
        loginThroughServer("13412345678")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val picked = File(app.filesDir, "IMG_1.png")
        // A real 64 by 64 PNG on disk gives the second pick a file that a file uri can point to.
        picked.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val edit = screens.start(EditProfileActivity::class.java)

        edit.binding.ivAvatar.performClick()
        // Tapping the avatar opens a dialog, and its album entry must start an ACTION_PICK for a
        // result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAlbum).performClick()
        assertEquals(Intent.ACTION_PICK, shadowOf(edit).nextStartedActivityForResult.intent.action)
        val pick = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // a picker's uri with no file path behind it: the pick ends with the failure toast
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://com.example.photos/picked/1")))
        assertEquals("用户头像修改失败！请您稍后再试~", ShadowToast.getTextOfLatestToast())
        // After the failed pick no crop is started, so there is no further activity started for a
        // result.
        assertEquals(null, shadowOf(edit).nextStartedActivityForResult)
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val crop = shadowOf(edit).nextStartedActivityForResult.intent
        // A pick that resolves to a file leads straight to the system crop action, whose data is
        // avatar.png under the app's file provider.
        assertEquals("com.android.camera.action.CROP", crop.action)
        assertEquals("content://com.renvevan.lovetowatch.ltw.fileprovider/external_files/Pictures/avatar.png", crop.data.toString())

        val events = EventLog()
        events.during {
            shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, Intent())
            // The crop result sets off the compress and upload, and the first posted event marks
            // the end of that work.
            waitUntil { events.events.isNotEmpty() }
        }
        val avatar = File(prefs("user_sp").getString("avatar", "")!!)
        // The stored path must name an existing .jpg file, not the picked PNG or the crop's
        // avatar.png.
        assertTrue(avatar.name.endsWith(".jpg") && avatar.isFile)
        assertEquals(listOf(1000008 to null), events.events)
        assertEquals("用户头像修改成功~", ShadowToast.getTextOfLatestToast())
    }
}
