/*
 * Main screen with three tab fragments swapped by FragmentSwitcher, a bottom tab bar and a
 * start-side drawer. initView builds the fragments, their tags, the tab icons and the drawer
 * header, and schedules the update dialog when a url is stored. initListeners then wires the
 * drawer, menu and tab listeners, each given this activity. onEvent reacts to IndexedValue events
 * by opening or closing the drawer or by switching bar colors for the theme. Touch events go to
 * every registered listener before normal dispatch, and back exits only on a second press within
 * two seconds.
 */
package com.renvevan.lovetowatch.ltw

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.renvevan.lovetowatch.ltw.base.LifeBaseActivity
import app.event.IndexedValue
import app.content.share.HomeFragment
import app.content.share.HorizontalFeedFragment
import app.content.listener.SmallVideoFragment
import app.imagepicker.dialog.PopupDialog
import app.ui.binding.DrawerMainBinding
import app.update.MainDrawerListener
import app.update.MainNavigationListener
import app.update.MainTabSelectListener
import app.update.UpdateDialogHandler
import app.util.FragmentSwitcher
import com.renvevan.lovetowatch.ltw.widget.BottomNavigationBar
import com.renvevan.lovetowatch.ltw.widget.MyNavigationView
import com.hjq.toast.ToastUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

class MainActivity : LifeBaseActivity<DrawerMainBinding>() {
    /**
     * 侧滑栏头部标题
     */
    var headerTitle: TextView? = null


    /**
     * Entries may be null and are skipped during dispatch. The list holds strong references, so
     * each registered listener has to be unregistered.
     */
    val touchListeners = ArrayList<TouchListener?>()

    lateinit var mNavView : MyNavigationView

    lateinit var mDrawerLayout : DrawerLayout

    /**
     * Starts at 0, so the first back press is always far more than 2000 ms later and shows the
     * toast.
     */
    private var lastBackPressedTime: Long=0

    /**
     * 接口，用于监听触摸事件
     */
    interface TouchListener {
        /**
         * @param ev 触摸事件
         */
        fun handleTouchEvent(ev: MotionEvent): Boolean
    }

    /**
     * 触摸事件分发给已注册的监听
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Return values are ignored and the event always reaches super, so listeners can observe
        // touches but never consume them.
        for (mv in this.touchListeners) {
            mv?.handleTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 注册触摸监听
     */
    fun registerMyOnTouchListener(myOnTouchListener: TouchListener?) {
        touchListeners.add(myOnTouchListener)
    }

    /**
     * 删除监听事件
     */
    fun unRegisterMyOnTouchListener(myOnTouchListener: TouchListener?) {
        // ArrayList.remove drops only the first equal entry, so a listener registered twice needs
        // two removals.
        touchListeners.remove(myOnTouchListener)
    }

    /**
     * 当前主题模式
     */
    var themeMode = 0

    var updateDialog: PopupDialog? = null

    /**
     * Holds the delayed update-dialog timer; onDestroy disposes it so the handler does not fire
     * after the activity is gone.
     */
    var disposable: Disposable? = null

    lateinit var fragmentUtil: FragmentSwitcher
    override fun initView() {
        setStatusBarLight(true)
        mNavView = binding.navigationView
        mDrawerLayout = binding.drawerLayout
//        唤醒之后重新加载 当前 fragment
        if (savedInstanceState != null) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            val home = fragmentManager.findFragmentByTag("fragment_home")
            if (home != null) fragmentTransaction.remove(home)
            val smallVideo =
                supportFragmentManager.findFragmentByTag("fragment_small_video")
            if (smallVideo != null) {
                fragmentTransaction.remove(smallVideo)
            }
            val information = fragmentManager.findFragmentByTag("fragment_information")
            if (information != null) fragmentTransaction.remove(information)
            // Allows the commit even if instance state has already been saved, instead of
            // throwing.
            fragmentTransaction.commitAllowingStateLoss()
        }
        val home = HomeFragment()
        val informationFragment: HorizontalFeedFragment = HorizontalFeedFragment()
        val smallVideoFragment = SmallVideoFragment()
        // The tags line up by index with the fragment list given to FragmentSwitcher, so both lists
        // must keep the same order.
        val fragmentTags: MutableList<String> = ArrayList()
        fragmentTags.add("fragment_home")
        fragmentTags.add("fragment_information")
        fragmentTags.add("fragment_small_video")
        fragmentUtil = FragmentSwitcher(
            supportFragmentManager,
            listOf(home, informationFragment, smallVideoFragment),
            R.id.main_container, fragmentTags
        )
        val bottomNavigationBar: BottomNavigationBar = binding.contentBinding.bottomBar
        // Both icon arrays hold three entries in the same tab order as the fragments, matching the
        // count given to setTabNum.
        val normalIds = arrayOf(
            R.mipmap.ic_tab_home_normal,
            R.mipmap.ic_tab_info_normal,
            R.mipmap.ic_tab_video_normal
        )
        val selectIds = arrayOf(
            R.mipmap.ic_tab_home_selected,
            R.mipmap.ic_tab_info_selected,
            R.mipmap.ic_tab_video_selected
        )
        bottomNavigationBar.setNormalIds(normalIds)
        bottomNavigationBar.setSelectIds(selectIds)
        bottomNavigationBar.setTabNum(3)

        //侧滑栏
        val header = mNavView.inflateHeaderView(R.layout.nav_header)
        val constraintLayout =
            header.findViewById<ConstraintLayout>(R.id.nav_header_layout)
        headerTitle = header.findViewById(R.id.tv_header_title)
        headerTitle?.text = ((resources.getString(R.string.app_name)) + "，让你爱上看资讯~")
        constraintLayout.setOnClickListener(NavHeaderClickListener(this))

        val config =
            getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE)
        val url = config.getString("url", "")
        // A missing url falls back to "", so both null and empty values skip the update check.
        if ((url ?: "").length > 0) {
            // 延迟 2 秒后在主线程回调
            disposable = Observable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateDialogHandler(this))
        }


        //测试渠道时显示环境标识
        val versionType: String = App.context.getString(R.string.version_type)
        // Only the exact value "test" shows the environment badge; any other value hides it.
        if ("test" == versionType) {
            binding.contentBinding.badgeText.visibility = View.VISIBLE
        } else {
            binding.contentBinding.badgeText.visibility = View.GONE
        }
    }

    override fun createBinding() = DrawerMainBinding.inflate(layoutInflater)

    override fun onEvent(action: Any) {
        // Every event is cast to IndexedValue, and each branch casts its value to a fixed type.
        // Posting a different type or payload throws ClassCastException.
        val event = action as IndexedValue<*>
        // Each branch casts event.value to a fixed type, so posting the wrong payload type for an
        // index throws ClassCastException.
        when (event.index) {
            1000004 -> {
                val isCheckedNewVersion = event.value as Boolean
            }
            // A true value closes the start drawer and false opens it.
            2000001 -> {
                if (event.value as Boolean) {
                    mDrawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    mDrawerLayout.openDrawer(GravityCompat.START)
                }
            }
            2000004 -> {
                themeMode = event.value as Int

                // Only 1 selects black bars with a white tab label; any other value, including 0,
                // restores white bars and the title text color.
                if (themeMode == 1) {
                    setStatusBarLight(false)
                    window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
                    // The label is reached by position: the bar's first child must be a
                    // ConstraintLayout whose second child is a TextView, or these casts fail when
                    // the layout changes.
                    val constraintLayout = binding.contentBinding.bottomBar
                    constraintLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
                    ((constraintLayout.getChildAt(0) as ConstraintLayout).getChildAt(1) as TextView)
                        .setTextColor(ContextCompat.getColor(this, R.color.white))
                } else {
                    setStatusBarLight(true)
                    window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
                    val constraintLayout = binding.contentBinding.bottomBar
                    constraintLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                    ((constraintLayout.getChildAt(0) as ConstraintLayout).getChildAt(1) as TextView)
                        .setTextColor(ContextCompat.getColor(this, R.color.title_text_color))
                }
            }
        }
    }

    /**
     * Every listener receives this activity, so it can reach mNavView, mDrawerLayout, fragmentUtil
     * and the binding.
     */
    override fun initListeners() {
        mNavView.setNavigationItemSelectedListener(MainNavigationListener(this))

        /**
         * 侧滑栏监听
         */
        mDrawerLayout.addDrawerListener(MainDrawerListener(this))

        binding.contentBinding.bottomBar.setOnSelectListener(
            MainTabSelectListener(
            this
        ))
    }

    override fun onBackPressed() {
        // Example: a press at 10000 ms stores that time; a second press at 11500 is 1500 ms later
        // (≤ 2000) and ends the whole process, while one at 12500 is 2500 ms later and shows the
        // toast again, resetting the timestamp.
        if (System.currentTimeMillis() - lastBackPressedTime <= 2000){
            exitProcess(0)
        }else{
            ToastUtils.show("再按一次退出程序")
            lastBackPressedTime = System.currentTimeMillis()
        }
    }
    override fun onDestroy() {
        // Disposing before super.onDestroy stops a pending timer from calling UpdateDialogHandler
        // on a destroyed activity.
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
