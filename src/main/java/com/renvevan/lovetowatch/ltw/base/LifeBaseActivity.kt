package com.renvevan.lovetowatch.ltw.base

import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.imagepicker.DialogHolder
import app.network.viewmodel.BaseViewModel
import app.network.viewmodel.MultiViewModelHost
import com.hjq.toast.ToastUtils
import com.renvevan.lovetowatch.ltw.R
import com.renvevan.lovetowatch.ltw.widget.loading.LoadingView
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Adds view model hosting and a single shared loading dialog to BaseActivity.
 */
abstract class LifeBaseActivity<B : ViewBinding> : BaseActivity<B>(), MultiViewModelHost {
    override var viewModel: BaseViewModel? = null

    override var viewModels: MutableList<BaseViewModel>? = null

    override val lifecycleOwner: LifecycleOwner
        get() = this

    /** The screen's one view model, if it has one. */
    open fun initViewModel(): BaseViewModel? {
        return null
    }

    /** The screen's view models, when it has several. */
    open fun createViewModels(): List<BaseViewModel>? {
        return null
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
        DialogHolder.dialog?.setOwnerActivity(this)
        DialogHolder.dialog?.setCancelable(false)
        // Showing a dialog on a finishing activity throws. The dialog is still created and held
        // until dismissLoading or this screen's onDestroy.
        if (!this.isFinishing) {
            DialogHolder.dialog?.show()
        }
        val window = DialogHolder.dialog?.window
        val loadingView = window?.run {
            setContentView(R.layout.dialog_loading)
            window.findViewById<LoadingView?>(R.id.loading_pv)
        }
        loadingView?.visibility = View.VISIBLE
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

    override fun showToast(message: String?) {
        ToastUtils.show(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so view models exist when BaseActivity runs initView and
        // initData.
        initViewModels()
        super.onCreate(savedInstanceState)
    }

    /**
     * Collects the screen's view models and turns their page events into this screen's loading
     * dialog, toasts and close.
     */
    private fun initViewModels() {
        viewModel = initViewModel()
        viewModels = createViewModels()?.toMutableList()
        MultiViewModelHost.ViewModelHostHelper.ensureViewModels(this)
        viewModels?.let { MultiViewModelHost.ViewModelHostHelper.observeViewModels(this, it) }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

    }

    /** A loading dialog this screen still shows goes with it. */
    override fun onDestroy() {
        if (DialogHolder.dialog?.ownerActivity === this) {
            dismissLoading()
        }
        super.onDestroy()
    }

    /**
     * The model is scoped to this activity, so the same instance per class comes back on every
     * call and across configuration changes.
     */
    fun <T : BaseViewModel> createViewModel(clazz: Class<T>): T {
        return ViewModelProvider(this).get(clazz)
    }

    /**
     * Builds a JSON request body from name/value pairs.
     */
    fun createPostJsonParameters(vararg params: Pair<String, String>): RequestBody {
        val json = JSONObject()
        for (item in params) {
            json.put(item.first, item.second)
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString())
    }
}
