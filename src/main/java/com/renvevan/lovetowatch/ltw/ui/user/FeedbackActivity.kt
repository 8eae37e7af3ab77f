/*
 * Feedback screen with two text inputs whose submit button is enabled only while the first input
 * has text and the second has at least four characters. Both text watchers re-run
 * updateSubmitButton after every edit, and the first also refreshes an "n/200" counter. Tapping
 * submit, or a finishEvent emission from the shared view model, shows the same thank-you toast and
 * closes the screen. The header icon closes the screen without the toast.
 */
package com.renvevan.lovetowatch.ltw.ui.user

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer

import com.renvevan.lovetowatch.ltw.R
import com.renvevan.lovetowatch.ltw.base.LifeBaseActivity

import com.hjq.toast.ToastUtils
import app.ui.binding.EditFormBinding
import app.binding.SharedViewModel
import app.util.ToolbarHelper
import app.network.viewmodel.BaseViewModel

class FeedbackActivity: LifeBaseActivity<EditFormBinding>(){
    companion object{
        const val DEFAULT_INT = 0
    }
    lateinit var userViewModel: SharedViewModel

    override fun initViewModel(): BaseViewModel {
        userViewModel = createViewModel(SharedViewModel::class.java)
        // The observer is registered with this activity as its lifecycle owner, so it is tied to
        // the activity's lifecycle.
        userViewModel.finishEvent.observe(this, Observer {
            ToastUtils.show("感谢您的反馈，我们正在努力为您提最优质的服务~")
            finish()
        })
        return userViewModel
    }

    override fun initView() {
        val flToolBar = binding.headerBinding.contentFrame
        ToolbarHelper.fitStatusBar(this, flToolBar)
        binding.headerBinding.tvTitle.text = "意见反馈"
        binding.headerBinding.tvManager.visibility = View.GONE
        // Sets the initial button state before any text is typed, so this call needs binding to be
        // ready.
        updateSubmitButton()
    }

    override fun createBinding(): EditFormBinding {
        return EditFormBinding.inflate(layoutInflater)
    }

    /**
     * A null view gives a null id, which matches no branch, and clicks from any other id are
     * ignored.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.dialog_icon -> finish()
            R.id.action_text -> {
                ToastUtils.show("感谢您的反馈，我们正在努力为您提最优质的服务~")
                finish()
            }
        }
    }

    override fun initListeners() {
        binding.headerBinding.iconView.setOnClickListener(this)
        binding.actionText.setOnClickListener(this)
        binding.firstInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Counts characters only: 37 characters typed shows "37/200".
                binding.labelText.text = "${s.length}/200"
            }

            override fun afterTextChanged(editable: Editable?) {
                updateSubmitButton()
            }
        })
        binding.secondInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                updateSubmitButton()
            }
        })
    }

    /**
     * Example: first "a" and second "abc" gives a disabled button, and second "abcd" enables it.
     * The background and enabled flag are always set together, so the look matches the state.
     */
    fun updateSubmitButton() {
        if (binding.firstInput.text.toString().isNotEmpty()
            && binding.secondInput.text.toString().length >= 4) {
            binding.actionText.background = getDrawable(R.drawable.shape_c_bg_gradient_night_25)
            binding.actionText.isEnabled = true
        } else {
            binding.actionText.background = getDrawable(R.drawable.shape_c_bg_gradient_night_disable_25)
            binding.actionText.isEnabled = false
        }
    }


}
