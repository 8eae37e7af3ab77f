/*
 * Shows a bottom sheet offering camera, album or cancel, checks permissions, then starts the
 * chosen picker activity for a result. The host activity receives those results and can call
 * startCrop and compressImage. cameraUri is the shared state: the camera path fills it, and
 * startCrop uses it as both crop input and output. compressImage delivers its output file to
 * callback.
 */
package app.imagepicker

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.imagepicker.dialog.PopupDialog
import app.util.PermissionList
import com.hjq.toast.ToastUtils
import com.renvevan.lovetowatch.ltw.R
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

class AvatarPicker(val activity: Activity) {
    var callback: FileCallback? = null

    val dialog: PopupDialog
    var multiple = false
    var compressOnPick = false
    var cameraUri: Uri? = null
    var cropEnabled = false
    var imagePath: String? = null
    /**
     * Both stay -1 unless set; startCrop adds the aspect extras only when both are positive.
     */
    var aspectX = -1
    var aspectY = -1

    init {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_select_image, null)

        // Full-width, content-height sheet at the bottom; setSize runs before applyAttributes so
        // that the new size is what gets written to the window.
        dialog = PopupDialog(activity, view, Gravity.BOTTOM)
            .setSize(true, false)
            .applyAttributes()

        // One listener class serves all three buttons, told apart by kind: 0 camera, 1 album, 2
        // cancel.
        view.findViewById<View>(R.id.tvCamera).setOnClickListener(ClickListener(0, this))
        view.findViewById<View>(R.id.tvAlbum).setOnClickListener(ClickListener(1, this))
        view.findViewById<View>(R.id.tvCancel).setOnClickListener(ClickListener(2, this))
    }

    private class ClickListener(private val kind: Int, private val picker: AvatarPicker) :
        View.OnClickListener {
        override fun onClick(v: View) {
            if (kind == 2) {
                picker.dialog.dismiss()
                return
            }

            var isGranted = true
            val sdkVersion = Build.VERSION.SDK_INT
            val permissions = PermissionList.permissions
            val context = picker.activity

            val permissionsLength = permissions.size
            // Stops at the first missing permission, so at most one request is made per tap. That
            // tap then launches nothing, and the user must tap again once access is granted.
            for (i in 0 until permissionsLength) {

                val permission = permissions[i]

                // WRITE_SETTINGS is checked with Settings.System.canWrite and, if missing, the
                // user is sent to the system settings screen for this package; below API 23 it is
                // skipped.
                if (permission == "android.permission.WRITE_SETTINGS") {
                    // 判断permission字符串是否为WRITE_SETTINGS并且系统版本>=23
                    if (sdkVersion >= Build.VERSION_CODES.M) {
                        // 判断是否有android.permission.WRITE_SETTINGS权限
                        if (!Settings.System.canWrite(context)) {
                            // 申请android.permission.WRITE_SETTINGS
                            val intent = Intent(
                                Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                Uri.parse("package:${context.packageName}")
                            )
                            context.startActivityForResult(intent, 43096)
                            isGranted = false
                            break
                        } else {
                            continue
                        }
                    } else {
                        continue
                    }
                }

                if (ContextCompat.checkSelfPermission(
                        context,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Requests the whole list, not just the missing entry, so one prompt covers
                    // every remaining permission.
                    ActivityCompat.requestPermissions(
                        context,
                        permissions,
                        43096
                    )
                    isGranted = false
                    break
                }
            }

            if (isGranted) {
                picker.dialog.dismiss()

                if (kind == 1) {
                    //访问相册
                    val intent1 = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )

                    picker.activity.startActivityForResult(intent1, 10000)
                } else {
                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        val values = ContentValues()
                        // Inserting an empty row yields a new MediaStore Uri for the camera to
                        // write into. It is kept in cameraUri so startCrop can later read and
                        // overwrite the same image.
                        picker.cameraUri = picker.activity.contentResolver
                            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

                        intent.putExtra(MediaStore.EXTRA_OUTPUT, picker.cameraUri)
                        picker.activity.startActivityForResult(intent, 10086)

                    } else {
                        // Reached when external storage is not mounted; no intent is started.
                        ToastUtils.show("手机未插入内存卡")
                    }
                }
            }
        }
    }

    fun startCrop() {
        val intent = Intent("com.android.camera.action.CROP")
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        // Source and EXTRA_OUTPUT are the same Uri, so the cropped result replaces the captured
        // image. Read and write grants are both set because the crop activity touches it both
        // ways.
        intent.setDataAndType(cameraUri, "image/*")
        intent.putExtra("crop", "true")
        // For example, aspectX 1 and aspectY 1 request a square crop; the default -1 leaves the
        // ratio free.
        if (aspectX > 0 && aspectY > 0) {
            intent.putExtra("aspectX", aspectX)
            intent.putExtra("aspectY", aspectY)
        }
        intent.putExtra("scale", true)
        intent.putExtra("return-data", false)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        activity.startActivityForResult(intent, 10010)
    }

    /**
     * Compresses asynchronously with Luban; the source and listener are set before launch. On
     * success the compressed file goes to callback, and is dropped if callback is null. On error
     * only a toast appears and callback is not invoked.
     */
    fun compressImage(context: Context, filePath: String) {
        val file = File(filePath)
        val builder = Luban.with(context)
        builder.load(file)
        builder.setCompressListener(object : OnCompressListener {
            override fun onStart() {
            }

            override fun onSuccess(file: File) {
                callback?.onImageSelected(file)
            }

            override fun onError(e: Throwable) {
                ToastUtils.show("图片处理失败，请重试")
            }
        })
        builder.launch()
    }

    fun interface FileCallback {
        fun onImageSelected(file: File)
    }
}
