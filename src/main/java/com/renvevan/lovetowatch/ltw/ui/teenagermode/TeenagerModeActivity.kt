package com.renvevan.lovetowatch.ltw.ui.teenagermode

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.binding.ActivityTeenagerModeBinding
import app.util.ActivityUtils
import app.util.ToolbarHelper
import com.renvevan.lovetowatch.ltw.R
import com.renvevan.lovetowatch.ltw.base.LifeBaseActivity

/**
 * Screen whose single action button reads "close" or "open" from the teenager_mode flag in
 * sp_basic_config, and opens the passcode screen that flips that flag.
 */
class TeenagerModeActivity : LifeBaseActivity() {
    override fun initView() {
        ToolbarHelper.fitStatusBar(this, (getBinding() as ActivityTeenagerModeBinding).toolbar.flToolBar)
        (getBinding() as ActivityTeenagerModeBinding).toolbar.tvTitle.text = "青少年模式"
        getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE).run {
            if (getBoolean("teenager_mode", false)) {
                (getBinding() as ActivityTeenagerModeBinding).tvOpenTeenagerMode.text = "关闭青少年模式"
            } else {
                (getBinding() as ActivityTeenagerModeBinding).tvOpenTeenagerMode.text = "开启青少年模式"
            }
        }
    }

    /**
     * Immersive status bar is set before the binding is inflated, ahead of fitStatusBar in
     * initView.
     */
    override fun getViewBinding(): ViewBinding {
        setImmersiveStatusBar(true)
        return ActivityTeenagerModeBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvOpenTeenagerMode -> ActivityUtils.startActivity(TeenagerModeVerifactionActivity::class.java)
            R.id.iconView -> {
                finish()
            }
        }
    }

    /**
     * Label is read again here because the flag can change on the passcode screen while this one
     * stays on the back stack.
     */
    override fun onResume() {
        super.onResume()
        getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE).run {
            if (getBoolean("teenager_mode", false)) {
                (getBinding() as ActivityTeenagerModeBinding).tvOpenTeenagerMode.text = "关闭青少年模式"
            } else {
                (getBinding() as ActivityTeenagerModeBinding).tvOpenTeenagerMode.text = "开启青少年模式"
            }
        }
    }

    override fun setListeners() {
        (getBinding() as ActivityTeenagerModeBinding).toolbar.iconView.setOnClickListener(this)
        (getBinding() as ActivityTeenagerModeBinding).tvOpenTeenagerMode.setOnClickListener(this)
    }
}
