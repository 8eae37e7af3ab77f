/*
 * Lets the user change a nickname and an avatar that are stored in the "user_sp" preferences.
 * Changes are sent through the configRepository of a SharedViewModel, and they are written to
 * preferences only when that view model's observed events report success. initView reads the
 * stored values and sets the lateinit fields, so it has to run before initListeners, which reads
 * them. The nickname watcher compares the edited text with the stored value to enable saving and
 * set profileModified, which onBackPressed checks before it leaves. An avatar pick comes back
 * through onActivityResult to handlePickResult, which hands a file to the picker or its callback;
 * the callback uploads the file and remembers its path until the upload event arrives.
 */
package com.renvevan.lovetowatch.ltw.ui.set

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer

import com.renvevan.lovetowatch.ltw.R
import com.renvevan.lovetowatch.ltw.base.LifeBaseActivity

import app.imagepicker.AvatarPicker
import app.imagepicker.dialog.PopupDialog
import app.ui.binding.SearchBarBinding
import app.event.IndexedValue
import app.util.ClickThrottle
import app.util.ImageLoader
import app.util.ToolbarHelper
import app.binding.AvatarUploadObserver
import app.binding.MessageObserver
import app.binding.SharedViewModel
import app.network.viewmodel.BaseViewModel
import com.hjq.toast.ToastUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.channels.FileChannel

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import unnamed.OnClickIndexListener

class EditProfileActivity : LifeBaseActivity<SearchBarBinding>() {

    /**
     * Created in initViewModel. Its events decide what happens after a save or upload, and its
     * configRepository sends both requests.
     */
    private lateinit var mUserViewModel: SharedViewModel
    private lateinit var mIvAvatar: ImageView
    private lateinit var mEdtNick: EditText
    private lateinit var mTvSave: TextView
    /**
     * The stored nickname read once in initView. Every dirty check compares against it, and it is
     * not refreshed after a save, because a successful save leaves the screen.
     */
    private lateinit var mNickNameInitialValue: String
    /**
     * True while the edit text differs from the stored nickname. onBackPressed shows the exit
     * dialog instead of leaving while it is set.
     */
    private var profileModified = false
    /**
     * Built lazily on the first back press that has unsaved changes, then reused. A successful
     * nickname save dismisses it.
     */
    var exitDialog: PopupDialog? = null
    @SuppressLint("SdCardPath")
    override fun createBinding(): SearchBarBinding {
        setStatusBarLight(true)

        return SearchBarBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): BaseViewModel {
        mUserViewModel = createViewModel(SharedViewModel::class.java)
        // On an upload event, the path remembered before the upload is committed as "avatar".
        // commit() writes synchronously and returns whether it worked, and only a true result
        // shows the success toast, reloads the image and posts the event. A null pending path does
        // nothing.
        mUserViewModel.avatarUploadEvent.observe(this, object : Observer<Unit?> {
            override fun onChanged(o: Unit?) {
                pendingAvatarPath?.let { value ->
                    val sharedPreferences = getSharedPreferences("user_sp", MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putString("avatar", value)
                    if (editor.commit()) {
                        ToastUtils.show("用户头像修改成功~")
                        ImageLoader.loadImage(this@EditProfileActivity, value, mIvAvatar)
                        val indexValue = IndexedValue(1000008, null)
                        EventBus.getDefault().post(indexValue)
                        pendingAvatarPath = ""
                    }
                }
            }
        })
        // Upload errors go to one shared observer that shows only the avatar failure toast.
        mUserViewModel.avatarUploadErrorEvent.observe(this, ExceptionToastObserver.instance)
        // The emitted String is stored as the new nickname. profileModified is cleared before
        // onBackPressed is called; otherwise the override would reopen the exit dialog instead of
        // closing the screen.
        mUserViewModel.messageEvent.observe(this, object : Observer<String> {
            @SuppressLint("ApplySharedPref")
            override fun onChanged(data: String) {
                val newNickname = data
                // 修改资料成功 保存资料修改结果
                val sharedPreferences = getSharedPreferences("user_sp", MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putString("username", newNickname)
                if (editor.commit()) {
                    profileModified = false
                    val indexValue = IndexedValue(1000008, null)
                    EventBus.getDefault().post(indexValue)
                    // 关闭弹窗
                    exitDialog?.dismiss()
                    ToastUtils.show("资料已保存成功~")
                    onBackPressed()
                }
            }
        })
        mUserViewModel.errorEvent.observe(this, object : Observer<Exception> {
            override fun onChanged(param: Exception) {
                // The nickname was not saved, so back still asks while it differs from the stored
                // one.
                profileModified = mNickNameInitialValue != mEdtNick.text.toString()
                ToastUtils.show("资料修改失败！请您稍后再试~")
            }
        })
        return mUserViewModel
    }

    public override fun initView() {
        ToolbarHelper.fitStatusBar(this, binding.headerBinding.contentFrame)
        imagePicker = AvatarPicker(this)
        val sharedPreferences = getSharedPreferences("user_sp", MODE_PRIVATE)
        // A missing stored name becomes "", so the counter starts at "0/15" and any typed text
        // counts as a change.
        mNickNameInitialValue = sharedPreferences.getString("username", "") ?: ""
        mEdtNick = binding.edtNick
        mIvAvatar = binding.ivAvatar
        mTvSave = binding.headerBinding.tvSave
        mTvSave.visibility = View.VISIBLE
        binding.headerBinding.tvTitle.text = "编辑资料"
        // The counter shows characters over 15. For example, a stored "Tom" shows "3/15".
        binding.tvNickCount.text = "${mNickNameInitialValue.length}/15"
        binding.edtNick.setText(mNickNameInitialValue, TextView.BufferType.EDITABLE)
        val avatarAddr = getSharedPreferences("user_sp", MODE_PRIVATE).getString("avatar", "")
        // With no stored avatar, an empty string is passed to the loader.
        ImageLoader.loadImage(this, avatarAddr ?: "", mIvAvatar)

    }

    public override fun initListeners() {
        // The activity is the click listener for these views; onClick dispatches on the clicked
        // view's id.
        binding.headerBinding.iconView.setOnClickListener(this)
        binding.headerBinding.tvSave.setOnClickListener(this)
        mIvAvatar.setOnClickListener(this)
        binding.edtNick.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // s.length still includes any space that is removed just below, but the setText
                // there fires this method again with the stripped text and corrects the count.
                binding.tvNickCount.text = "${s.length}/15"
                // Typing back to the original text disables Save and clears profileModified, so
                // back then leaves without a dialog.
                val compareResult = mNickNameInitialValue == mEdtNick.text.toString()
                if (compareResult) {
                    mTvSave.setTextColor(ContextCompat.getColor(this@EditProfileActivity, R.color.text_hint_color))
                    mTvSave.setBackgroundResource(R.drawable.shape_rectangle_corner_4dp_ffe1e1e1)
                    mTvSave.isEnabled = false
                    profileModified = false
                } else {
                    mTvSave.setTextColor(ContextCompat.getColor(this@EditProfileActivity, R.color.white))
                    mTvSave.setBackgroundResource(R.drawable.shape_rectangle_corner_4dp_ff1482ff)
                    mTvSave.isEnabled = true
                    profileModified = true
                }
                // Spaces are removed by splitting on " " and joining the pieces, so "a b c"
                // becomes "abc". The caret goes back to start, where the edit began; typing a
                // space at index 3 of "abcdef" gives "abc def" with start 3, and the result is
                // "abcdef" with the caret at 3.
                if (s.toString().contains(" ")) {
                    val keys = s.toString().split(" ")

                    val stringBuffer = StringBuffer()

                    for (i in keys.indices) {
                        stringBuffer.append(keys[i])
                    }
                    binding.edtNick.setText(stringBuffer.toString())
                    binding.edtNick.setSelection(start)
                    //setText会触发afterTextChanged函数，因此要记录下光标位置
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Created in initView. handlePickResult returns at once while it is null.
     */
    private var imagePicker: AvatarPicker? = null
    /**
     * Set by the upload callback and used by the avatarUploadEvent observer once the upload
     * reports success.
     */
    private var pendingAvatarPath: String? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Returns early when there is no picker or the result is not RESULT_OK. Each request code then
     * ends in the same choice: crop if cropEnabled, else compress imagePath if compressOnPick,
     * else pass the imagePath file to the callback. Each of those steps is skipped when imagePath
     * is null.
     */
    @SuppressLint("Range")
    private fun handlePickResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val picker = imagePicker ?: return
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            10000 -> {
                // This branch needs the intent's uri. cameraUri is set to it, and when it is null
                // the copy is skipped, so the steps below use whatever imagePath held before.
                if (data == null) return
                val uri = data.data
                picker.cameraUri = uri
                if (uri != null) {
                    // The path must resolve to a real file. A uri with no file path ends the pick
                    // with the failure toast.
                    val fileAbsDir = queryFilePath(picker.activity, uri) ?: run {
                        ToastUtils.show("用户头像修改失败！请您稍后再试~")
                        return
                    }
                    val file = File(fileAbsDir)
                    // The copy is named "avatar" plus the source extension, so "/x/IMG_1.png"
                    // becomes "avatar.png" and "a.tar.gz" becomes "avatar.gz". A name with no dot
                    // keeps its own name.
                    var fileName = file.name
                    val dotIndex = file.name.lastIndexOf(".")
                    val fileFormat = if (dotIndex >= 0) file.name.substring(dotIndex) else ""
                    if (!fileFormat.isBlank()) {
                        fileName = "avatar$fileFormat"
                    }
                    // The target is the app's external Pictures directory, so each pick with the
                    // same extension writes to the same file.
                    picker.imagePath = "${picker.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath}/${fileName}"
                    val tempFile = File("${picker.imagePath}")
                    // 把选中的图片复制到应用的图片目录
                    var inChannel: FileChannel? = null
                    var outChannel: FileChannel? = null
                    try {
                        inChannel = FileInputStream(file).channel
                        // FileOutputStream truncates an existing file, so an earlier copy with the
                        // same name is overwritten.
                        outChannel = FileOutputStream(tempFile).channel
                        // Copies the whole source in one transfer. On failure the pick ends with the
                        // failure toast.
                        outChannel.transferFrom(
                            inChannel, 0,
                            inChannel.size()
                        )
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        ToastUtils.show("用户头像修改失败！请您稍后再试~")
                        return
                    } finally {
                        // The finally block also runs after the return in the catch, so both
                        // channels that were opened get closed either way.
                        inChannel?.close()
                        outChannel?.close()
                    }
                    // The authority must match a FileProvider declared for the package, and the
                    // file must lie under one of its configured paths; otherwise getUriForFile
                    // throws IllegalArgumentException.
                    picker.cameraUri = FileProvider.getUriForFile(
                        picker.activity, picker.activity.packageName
                                + ".fileprovider", tempFile
                    )
                }
                if (picker.cropEnabled) {
                    picker.startCrop()
                } else if (picker.compressOnPick) {
                    picker.imagePath?.let {
                        picker.compressImage(picker.activity, it)
                    }
                } else {
                    picker.callback?.let { cb ->
                        picker.imagePath?.let { cb.onImageSelected(File(it)) }
                    }
                }
            }
            // This branch reads nothing from the intent and relies on the imagePath already stored
            // on the picker.
            10010 -> {
                if (picker.compressOnPick) {
                    picker.imagePath?.let {
                        picker.compressImage(picker.activity, it)
                    }
                } else {
                    picker.callback?.let { cb ->
                        picker.imagePath?.let { cb.onImageSelected(File(it)) }
                    }
                }
            }
            // imagePath is resolved from the stored cameraUri. A null cameraUri leaves imagePath
            // unchanged, and a failed lookup sets it to null, so the steps below skip it.
            10086 -> {
                picker.cameraUri?.let { uri ->
                    picker.imagePath = queryFilePath(picker.activity, uri)
                }
                if (picker.cropEnabled) {
                    picker.startCrop()
                } else if (picker.compressOnPick) {
                    picker.imagePath?.let {
                        picker.compressImage(picker.activity, it)
                    }
                } else {
                    picker.callback?.let { cb ->
                        picker.imagePath?.let { cb.onImageSelected(File(it)) }
                    }
                }
            }
        }
    }

    // 把 file 或 content 类型的 Uri 解析成本地文件路径
    private fun queryFilePath(context: Context, uri: Uri): String? {
        // A null or file scheme gives the uri's own path. A content scheme gives the DATA column
        // of the first row, or null when there is no row or no such column. Any other scheme gives
        // null. The cursor is closed whenever one was returned.
        return when (uri.scheme) {
            null, ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> {
                var path: String? = null
                val c = context.contentResolver.query(
                    uri,
                    arrayOf(MediaStore.Images.ImageColumns.DATA),
                    null, null, null
                )
                if (c != null) {
                    if (c.moveToFirst()) {
                        val index = c.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                        if (index > -1) {
                            path = c.getString(index)
                        }
                    }
                    c.close()
                }
                path
            }
            else -> null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are only forwarded once a picker exists.
        imagePicker?.let {
            handlePickResult(requestCode, resultCode, data)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.dialog_icon -> {
                if (!ClickThrottle.allowClick()) return
                onBackPressed()
            }
            R.id.continue_text -> {
                // result works as an abort flag. It stays true when the throttle rejects the click
                // or there is no usable network (which shows a toast), and it is cleared only for
                // an allowed click with a connection.
                var result = true
                if (ClickThrottle.allowClick()) {
                    //网络判断，注意权限
                    val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager //获取系统的连接服务
                    // Reading the active network needs the ACCESS_NETWORK_STATE permission.
                    val activeNetworkInfo = cm.activeNetworkInfo //获取网络的连接情况
                    if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable) {
                        //如果未连接网络，判断值为空或无法访问的状态
                        ToastUtils.show(getString(R.string.no_inter_net_data))
                    } else {
                        result = false
                    }
                }
                if (result) {
                    return
                }
                submitNickname()
            }
            R.id.search_icon -> {
                // Throws if initView has not created the picker yet.
                val picker = imagePicker!!
                picker.cropEnabled = true
                picker.compressOnPick = true
                picker.aspectX = 200
                picker.aspectY = 200
                // The callback wraps the chosen file as the multipart part "headIcon" under the
                // file's own name. The result comes back through the view model events observed in
                // initViewModel.
                picker.callback = object : AvatarPicker.FileCallback {
                    override fun onImageSelected(file: File) {
                        val reqFile = RequestBody.create(MediaType.parse("image/jpg"), file)
                        val body = MultipartBody.Part.createFormData("headIcon", file.name, reqFile)
                        // The path is remembered here and stored by the avatarUploadEvent observer
                        // only once the upload reports success.
                        pendingAvatarPath = file.absolutePath
                        val repository = mUserViewModel.configRepository
                        repository.request(repository.videoApi.uploadAvatar(body), AvatarUploadObserver(mUserViewModel))
                    }
                }
                picker.dialog.show()
            }
        }
    }

    /**
     * With no unsaved change, the default back handling runs. Otherwise the dialog is built once,
     * its two buttons are given OnClickIndexListener with indexes 0 and 1 and this activity, and
     * the same dialog is shown on every later press.
     */
    override fun onBackPressed() {
        if (profileModified) {
            if (exitDialog == null) {
                val inflater = LayoutInflater.from(this)
                val dialogView: View = inflater.inflate(R.layout.dialog_stanard_filmfans, null)
                exitDialog = PopupDialog(this, dialogView, Gravity.CENTER).apply {
                    setSize(true, false)
                    applyAttributes()
                }

                val tvShareDialogTitle = dialogView.findViewById<TextView>(R.id.tv_title)
                val llDialogTwoBtnCancel = dialogView.findViewById<View>(R.id.tv_cancel)
                val llDialogTwoBtnSubmit = dialogView.findViewById<View>(R.id.tv_confirm)
                tvShareDialogTitle.text = "资料已修改，是否保存？"
                llDialogTwoBtnCancel.setOnClickListener(OnClickIndexListener(0, this))
                llDialogTwoBtnSubmit.setOnClickListener(OnClickIndexListener(1, this))
            }
            exitDialog!!.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 提交修改后的昵称
     */
    @SuppressLint("ApplySharedPref")
    fun submitNickname() {
        // The request body is a JSON object with one "nickname" key holding the edit text, for
        // example {"nickname":"Tom"}. The same text goes to MessageObserver, and the reply arrives
        // as messageEvent or errorEvent.
        val pairs = arrayOf(
            // nickname-用户昵称
            Pair.create("nickname", mEdtNick.text.toString())
        )
        val jsonObject = JSONObject()
        try {
            for (pair in pairs) {
                jsonObject.put(pair.first, pair.second)
            }
        } catch (e: Exception) {
            // 组装失败时按已放入的内容提交
        }
        val jsonParams = jsonObject.toString()
        val newNickname = mEdtNick.text.toString()
        val repository = mUserViewModel.configRepository
        // The body is encoded with the charset named in the media type, UTF-8.
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams)
        repository.request(repository.videoApi.updateUserInfo(requestBody), MessageObserver(mUserViewModel, newNickname))
    }

    /**
     * A single instance is kept in the companion and shared by each observe call that uses it. It
     * ignores the exception and always shows the avatar failure toast.
     */
    private class ExceptionToastObserver<T> private constructor(): Observer<Exception> {
        companion object {
            val instance = ExceptionToastObserver<Any>()
        }
        override fun onChanged(t: Exception) {
            ToastUtils.show("用户头像修改失败！请您稍后再试~")
        }
    }
}
