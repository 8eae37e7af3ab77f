package com.renvevan.lovetowatch.ltw.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.imagepicker.DialogHolder
import app.network.viewmodel.BaseViewModel
import app.network.viewmodel.MultiViewModelHost
import com.renvevan.lovetowatch.ltw.R
import com.renvevan.lovetowatch.ltw.widget.loading.LoadingView
import d.e.a.d_2

/**
 * Adds view model hosting and a single shared loading dialog to BaseActivity.
 */
abstract class LifeBaseActivity<B : ViewBinding> : BaseActivity<B>(), MultiViewModelHost {
    override fun getViewModels(): MutableList<BaseViewModel>? {
        return null
    }

    override fun setViewModels(viewModelList: MutableList<BaseViewModel>) {
        super.setViewModels(viewModelList)
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }


    /**
     * Only one loading dialog is kept in DialogHolder, so any dialog already showing is dismissed
     * and replaced.
     */
    override fun showLoadingDialog(msg: String) {
        val dialog = DialogHolder.dialog
        if (dialog != null) {
            if (dialog.isShowing) {
                DialogHolder.dialog?.dismiss()
            }
        }
        DialogHolder.dialog = null
        DialogHolder.dialog = AlertDialog.Builder(this, R.style.MyLoading).create()
        DialogHolder.dialog?.setCancelable(false)
        // Showing a dialog on a finishing activity throws. The dialog is still created and held
        // until dismissLoading.
        if (!this.isFinishing) {
            DialogHolder.dialog?.show()
        }
        val window = DialogHolder.dialog?.window
        val pv1 = window?.run {
            setContentView(R.layout.dialog_loading)
            window.findViewById<LoadingView?>(R.id.loading_pv)
        }
        pv1?.visibility = View.VISIBLE
    }

    override fun showLoading() {
        showLoadingDialog("")
    }

    override fun dismissLoading() {
        val dialog = DialogHolder.dialog
        if (dialog != null) {
            if (dialog.isShowing) {
                DialogHolder.dialog?.dismiss()
            }
        }
        // This is cleared even when nothing was showing, so the next showLoadingDialog starts
        // fresh.
        DialogHolder.dialog = null
    }

    override fun closePage() {
        finish()
    }

    override fun showToast(msg: String) {
        d_2.l(msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so view models exist when BaseActivity runs initView and
        // initData.
        initViewModels()
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * The model is scoped to this activity, so the same instance per class comes back on every
     * call and across configuration changes.
     */
    fun <T : BaseViewModel> createViewModel(clazz: Class<T>): T {
        return ViewModelProvider(this).get(clazz)
    }


    override fun getViewModel(): BaseViewModel? {
        return null
    }
}
