/*
 * Base for screens built on a view binding. onCreate creates the binding, sets it as content,
 * draws the layout under a transparent status bar, registers on the default EventBus, adds the
 * screen to ActivityUtils.activityStack, then runs initView, initListeners and initData in that
 * order. onDestroy removes the stack entry and the bus registration before calling super.
 */
package com.renvevan.lovetowatch.ltw.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.util.ActivityUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<B : ViewBinding> : FragmentActivity(), View.OnClickListener {
    /**
     * Set by createBinding in onCreate; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: B
    var savedInstanceState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
        binding = createBinding()
        setContentView(binding.root)
        val w: Window = window
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        var systemUiVisibility: Int = w.decorView.systemUiVisibility
        // OR keeps the flags already set and adds layout behind the status bar, so content starts
        // at the top of the screen.
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        w.decorView.systemUiVisibility = systemUiVisibility
        w.statusBarColor = Color.TRANSPARENT
        // EventBus throws when the same subscriber registers twice, so the check comes first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ActivityUtils.activityStack.add(this)
        initView()
        initListeners()
        initData()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val window = window
            val lp = window.attributes
            //允许使用刘海区域
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }

    abstract fun createBinding(): B
    abstract fun initView()

    /** Wires the screen's listeners once initView has found its views. */
    open fun initListeners() {
    }

    open fun initData() {
    }

    /**
     * The parameter is Any, so every event posted to the default bus reaches this screen on the
     * main thread; subclasses override it and filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(action: Any) {

    }

    override fun onClick(v: View?) {

    }

    override fun onDestroy() {
        ActivityUtils.activityStack.remove(this)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    open fun setStatusBarLight(light: Boolean) {
        val w: Window = window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var systemUiVisibility: Int = w.decorView.systemUiVisibility
            systemUiVisibility = if (light) {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Clears only the light-status-bar bit. Below Android M the method does nothing.
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            w.decorView.systemUiVisibility = systemUiVisibility
        }
    }
}
