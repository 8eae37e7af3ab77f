/*
 * Runs the settings screen: it shows the cached data size, whether teenager mode is on, and a
 * logout entry only when the stored user id is above zero. Taps open the about or teenager mode
 * screens, or confirmation dialogs for clearing cache and logging out. Each dialog is built on
 * first use, kept in a field and shown again on later taps. logout() clears the user_sp store,
 * posts IndexedValue(1000004, false) on the default EventBus and finishes. It is reached from the
 * view model's successEvent or from an event with index 1000003, and onEvent also hides the logout
 * entry and refreshes the teenager mode label.
 */
package com.renvevan.lovetowatch.ltw.ui.set

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.hjq.toast.ToastUtils
import app.ui.binding.StatsPanelBinding
import app.event.IndexedValue
import app.util.ActivityUtils
import app.util.CacheSizeUtils
import app.util.ToolbarHelper
import app.network.viewmodel.BaseViewModel
import app.binding.SharedViewModel
import app.imagepicker.dialog.PopupDialog
import com.renvevan.lovetowatch.ltw.R
import com.renvevan.lovetowatch.ltw.base.LifeBaseActivity
import com.renvevan.lovetowatch.ltw.ui.teenagermode.TeenagerModeActivity
import unnamed.ConfirmClickListener
import unnamed.DialogButtonListener
import org.greenrobot.eventbus.EventBus

class SetActivity : LifeBaseActivity<StatsPanelBinding>() {

    /**
     * Set inside initViewModel; because it is lateinit, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mUserViewModel: SharedViewModel
    /**
     * Cached so each dialog's layout and listeners are built once per activity; later taps only
     * call show().
     */
    var cacheDialog: PopupDialog? = null
    var logoutDialog: PopupDialog? = null

    override fun createBinding(): StatsPanelBinding {
        setStatusBarLight(true)
        return StatsPanelBinding.inflate(layoutInflater)
    }

    /**
     * Every successEvent emission, observed with this activity as lifecycle owner, runs logout().
     */
    override fun initViewModel(): BaseViewModel = createViewModel(SharedViewModel::class.java).apply {
        mUserViewModel = this
        successEvent.observe(this@SetActivity, Observer<Unit?> {
            logout()
        })
    }

    override fun initView() {
        binding.headerBinding.apply {
            ToolbarHelper.fitStatusBar(this@SetActivity, contentFrame)
            tvManager.visibility = View.GONE
            tvTitle.text = "设置"
        }

        // Shows the size in the accent color unless it is null, empty or exactly "0.00MB"; those
        // cases show "0.00MB" in grey. The exact string matters because the clear-cache tap
        // compares the label against it.
        CacheSizeUtils.getCacheSize(this).takeIf {
            !it.isNullOrEmpty() && CacheSizeUtils.getCacheSize(this) != "0.00MB"
        }?.also {
            binding.tvCacheData.text = CacheSizeUtils.getCacheSize(this)
            binding.tvCacheData.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        } ?: also {
            binding.tvCacheData.text = "0.00MB"
            binding.tvCacheData.setTextColor(ContextCompat.getColor(this, R.color.cl_777777))
        }

        updateTeenagerModeText()

        // A missing id reads as 0, so the logout entry is visible only for an id above zero.
        getSharedPreferences("user_sp", Context.MODE_PRIVATE).getLong("id", 0L).takeIf {
            it > 0
        }?.also {
            binding.tvLoginOutSafely.visibility = View.VISIBLE
        } ?: also {
            binding.tvLoginOutSafely.visibility = View.GONE
        }
    }

    override fun initListeners() {
        binding.headerBinding.apply {
            iconView.setOnClickListener(this@SetActivity)
        }

        binding.tvTeenagerMode.setOnClickListener(this)
        binding.tvClearCache.setOnClickListener(this)
        binding.tvAboutUs.setOnClickListener(this)
        binding.tvLoginOutSafely.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dialog_icon -> finish()

            R.id.tv_about_us -> ActivityUtils.startActivity(AboutUsActivity::class.java)

            // Decides from the label set in initView, not from a fresh size: a "0.00MB" label
            // gives the no-cache toast, and any other text goes on to the dialog.
            R.id.tv_clear_cache -> binding.tvCacheData.text.takeIf {
                it == "0.00MB"
            }?.also {
                ToastUtils.show("当前没有缓存，不需要清理")
            } ?: also {
                // The dialog is built only while cacheDialog is null.
                cacheDialog ?: also {
                    val dialogView = LayoutInflater.from(this)
                        .inflate(R.layout.dialog_stanard_filmfans, null)

                    PopupDialog(
                        this,
                        dialogView,
                        Gravity.CENTER
                    ).apply {
                        setSize(true, false)
                        show()
                    }.apply {
                        cacheDialog = this
                    }

                    // The title takes a fresh size reading, taken later than the one shown in the
                    // label.
                    dialogView.findViewById<TextView>(R.id.tv_title).text = StringBuilder(
                        "当前缓存"
                    ).append(
                        CacheSizeUtils.getCacheSize(this)
                    ).append(
                        "，\n确认要清理吗？"
                    ).toString()

                    // Confirm and cancel share ConfirmClickListener, with index 0 and 1, each
                    // given the activity.
                    dialogView.findViewById<View>(R.id.tv_confirm)
                        .setOnClickListener(ConfirmClickListener(0, this))

                    dialogView.findViewById<View>(R.id.tv_cancel)
                        .setOnClickListener(ConfirmClickListener(1, this))
                }

                cacheDialog?.show()
            }

            R.id.tv_login_out_safely -> {
                // Same build-once pattern as the cache dialog, reusing the same layout with new
                // texts.
                if (logoutDialog == null) {
                    val dialogView = LayoutInflater.from(this)
                        .inflate(R.layout.dialog_stanard_filmfans, null)

                    PopupDialog(
                        this,
                        dialogView,
                        Gravity.CENTER
                    ).apply {
                        setSize(true, false)
                        show()
                    }.apply {
                        logoutDialog = this
                    }

                    dialogView.findViewById<TextView>(R.id.tv_title).text = "确定要退出登录吗？"
                    // The confirm view is labelled 留下 (stay) and the cancel view 继续 (continue).
                    // The DialogButtonListener indexes 0 and 1 below follow the view ids, not
                    // these labels.
                    dialogView.findViewById<TextView>(R.id.tv_confirm).text = "留下"
                    dialogView.findViewById<TextView>(R.id.tv_cancel).text = "继续"

                    dialogView.findViewById<View>(R.id.tv_confirm)
                        .setOnClickListener(DialogButtonListener(0, this))

                    dialogView.findViewById<View>(R.id.tv_cancel)
                        .setOnClickListener(DialogButtonListener(1, this))
                }

                logoutDialog?.show()
            }

            R.id.tv_teenager_mode -> ActivityUtils.startActivity(TeenagerModeActivity::class.java)
        }
    }

    /**
     * Every action is cast to IndexedValue; indexes other than the three below are ignored.
     */
    override fun onEvent(action: Any) {
        with(action as IndexedValue<*>) {
            when (index) {
                1000003 -> logout()

                // Hides the logout entry only when the stored id is 0 or below and the event value
                // is false. For example, after logout() clears user_sp and posts (1000004, false),
                // the id reads 0 and the entry is hidden.
                1000004 -> getSharedPreferences(
                    "user_sp",
                    Context.MODE_PRIVATE
                ).getLong("id", 0L).takeIf {
                    it > 0 || value as Boolean
                } ?: also {
                    binding.tvLoginOutSafely.visibility = View.GONE
                }

                3000001 -> updateTeenagerModeText()
            }
        }
    }

    /**
     * commit() writes synchronously and returns whether it succeeded. The event is posted and the
     * screen finished only on true; a failed write leaves the screen open.
     */
    fun logout() {
        getSharedPreferences("user_sp", Context.MODE_PRIVATE).edit().clear().commit().takeIf {
            it
        }?.also {
            val event = IndexedValue(
                1000004,
                false
            )
            EventBus.getDefault().post(event)
            finish()
        }
    }

    /**
     * teenager_mode defaults to false, so a missing key shows the off text in grey.
     */
    fun updateTeenagerModeText() {
        binding.tvTeenagermodeSwitch.run {
            if (getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE).getBoolean(
                    "teenager_mode",
                    false
                )
            ) {
                text = "已开启"
                setTextColor(ContextCompat.getColor(this@SetActivity, R.color.colorAccent))
            } else {
                text = "未开启"
                setTextColor(ContextCompat.getColor(this@SetActivity, R.color.cl_777777))
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
