/*
 * Shows the teenager-mode screen, whose one button is labelled to turn the mode off when the
 * "teenager_mode" flag in the "sp_basic_config" preferences is true and to turn it on otherwise.
 * The button opens TeenagerModeVerifactionActivity, and the header icon and the button both route
 * their clicks through onClick.
 */
package com.renvevan.lovetowatch.ltw.ui.teenagermode

import android.content.Context
import android.view.View
import app.ui.binding.LinearItemBinding
import app.util.ActivityUtils
import app.util.ToolbarHelper
import com.renvevan.lovetowatch.ltw.R
import com.renvevan.lovetowatch.ltw.base.LifeBaseActivity

class TeenagerModeActivity : LifeBaseActivity<LinearItemBinding>() {
    override fun initView() {
        ToolbarHelper.fitStatusBar(this, binding.headerBinding.contentFrame)
        binding.headerBinding.tvTitle.text = "青少年模式"
        // Reads the flag once so the label is right on first show; a missing key counts as off.
        getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE).run {
            if (getBoolean("teenager_mode", false)) {
                binding.tvOpenTeenagerMode.text = "关闭青少年模式"
            } else {
                binding.tvOpenTeenagerMode.text = "开启青少年模式"
            }
        }
    }

    override fun createBinding(): LinearItemBinding {
        // Sets the light status bar style before the layout is inflated and returned.
        setStatusBarLight(true)
        return LinearItemBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvOpenTeenagerMode -> ActivityUtils.startActivity(TeenagerModeVerifactionActivity::class.java)
            R.id.dialog_icon -> {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads the flag again on every resume, so the label reflects a change made in the
        // verification screen after it finishes.
        getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE).run {
            if (getBoolean("teenager_mode", false)) {
                binding.tvOpenTeenagerMode.text = "关闭青少年模式"
            } else {
                binding.tvOpenTeenagerMode.text = "开启青少年模式"
            }
        }
    }

    override fun initListeners() {
        binding.headerBinding.iconView.setOnClickListener(this)
        binding.tvOpenTeenagerMode.setOnClickListener(this)
    }
}
