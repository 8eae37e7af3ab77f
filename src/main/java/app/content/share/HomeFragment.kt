/*
 * Builds the home screen: a TabLayout whose tab titles come from a JSON asset, and a ViewPager
 * holding a FeedFragment and a ContentFragment that opens on the second page. The tab config is
 * read and sorted once into CurrentTabHolder.currentTab, and later instances reuse it. A click on
 * the drawer icon posts an IndexedValue with index 2000001 carrying isOpen over EventBus, and an
 * incoming event with index 2000002 updates isOpen. applyTheme recolors views that initView
 * assigns, so it has to run after initView.
 */
package app.content.share

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import app.event.CurrentTabHolder
import app.event.IndexedValue
import app.event.TabIndexComparator
import app.ui.binding.TabPagerBinding
import app.update.base.BaseFragment
import app.update.base.adapter.HomePagerAdapter
import app.util.AppLog
import app.util.GsonHolder
import app.util.ToolbarHelper

import com.google.android.material.tabs.TabLayout
import com.renvevan.lovetowatch.ltw.App
import com.renvevan.lovetowatch.ltw.R
import com.renvevan.lovetowatch.ltw.model.bean.HomePageTab

import org.greenrobot.eventbus.EventBus

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Collections

/**
 * 首页Fragment
 */
class HomeFragment : BaseFragment<TabPagerBinding>() {

    lateinit var mViewPager: ViewPager
    lateinit var mTabLayout: TabLayout
    private lateinit var mIvDrawerLayoutSwitch: ImageView

    private lateinit var mTabConfig: HomePageTab

    /**
     * Starts false, changes only through events with index 2000002, and is sent out unchanged on
     * each icon click.
     */
    private var isOpen = false

    /**
     * 应用主题
     */
    fun applyTheme(backgroundColor: Int, tabTextColor: Int,
                   tabSelectTextColor: Int, iconColor: Int) {
        binding.frameContainer.setBackgroundColor(
                ContextCompat.getColor(hostContext(), backgroundColor))
        binding.contentLayout.setBackgroundColor(
                ContextCompat.getColor(hostContext(), backgroundColor))
        mTabLayout.setBackgroundColor(
                ContextCompat.getColor(hostContext(), backgroundColor))
        val icon = ContextCompat.getDrawable(hostContext(), R.mipmap.ic_list)
        if (icon != null) {
            // Only the wrapped drawable is tinted and shown. Every color argument of applyTheme is
            // passed to ContextCompat as a resource id, not a color value.
            val wrappedIcon = DrawableCompat.wrap(icon)
            icon.apply {
                DrawableCompat.setTintList(wrappedIcon, ContextCompat.getColorStateList(hostContext(),
                        iconColor))
            }
            mIvDrawerLayoutSwitch.setImageDrawable(wrappedIcon)
        }
        // The two statements after this one reach into the TabLayout's child views. Child 0 is
        // cast to the tab strip, its children 0 and 1 to the first two tab views, and child 1 of
        // each to a TextView. The first tab gets tabTextColor and the second gets
        // tabSelectTextColor. With fewer than two tabs or a different view structure, a lookup or
        // cast fails.
        mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(hostContext(),
                tabSelectTextColor))
        (((mTabLayout.getChildAt(0) as LinearLayout)
                .getChildAt(0) as LinearLayout)
                .getChildAt(1) as TextView)
                .setTextColor(ContextCompat.getColor(hostContext(), tabTextColor))
        (((mTabLayout.getChildAt(0) as LinearLayout)
                .getChildAt(1) as LinearLayout)
                .getChildAt(1) as TextView)
                .setTextColor(ContextCompat.getColor(hostContext(), tabSelectTextColor))
    }

    override fun initView() {
        // 设置状态栏配置
        ToolbarHelper.fitStatusBar(requireContext(), binding.frameContainer)

        // 初始化控件
        mTabLayout = binding.tabLayout
        mViewPager = binding.viewPager
        mIvDrawerLayoutSwitch = binding.iconView

        // The asset is parsed only while the shared holder is empty, so later HomeFragment
        // instances skip the read and reuse the sorted tabs.
        if (CurrentTabHolder.currentTab == null) {
            val assetManager = App.application.assets
            val builder = StringBuilder()
            var bufferedReader: BufferedReader? = null
            var inputStream: InputStream? = null
            try {
                inputStream = assetManager.open("homepage_tabs_config.json")
                bufferedReader = BufferedReader(InputStreamReader(inputStream))
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    builder.append(line)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    inputStream?.close()
                    bufferedReader?.close()
                } catch (e: Exception) {
                    // 忽略关闭异常
                }
            }
            // 获取配置金并排序
            val jsonString = builder.toString()

            CurrentTabHolder.currentTab = GsonHolder.fromJson(jsonString, HomePageTab::class.java)
            CurrentTabHolder.currentTab?.let { homePageTab ->
                Collections.sort(homePageTab.tabs, TabIndexComparator.INSTANCE)
            }
        }

        // 读取
        mTabConfig = CurrentTabHolder.currentTab as HomePageTab
        AppLog.debug("mTabConfig.tabs ================  ${mTabConfig.tabs}")
        // 设置Tab选项
        for (tab in mTabConfig.tabs) {
            // One tab is added per config entry, in sorted order, while the pager below always has
            // exactly two pages, whatever the tab count.
            mTabLayout.addTab(mTabLayout.newTab().setText(tab.title))
        }

        val fragmentList = mutableListOf<Fragment>()
        fragmentList.add(FeedFragment())
        fragmentList.add(ContentFragment())

        mViewPager.adapter = HomePagerAdapter(fragmentList, childFragmentManager)
        // With two pages, a limit of 2 keeps both fragments attached, so neither page is destroyed
        // when the user switches pages.
        mViewPager.offscreenPageLimit = 2
        // Both listeners are registered before the page and tab selection below, so that selection
        // is delivered to them.
        mViewPager.addOnPageChangeListener(TabLayoutListener(this, mTabLayout))
        mTabLayout.addOnTabSelectedListener(TabSelectedListener(this))
        // Index 1 is the ContentFragment page, and the second tab is selected to match. getTabAt
        // returns null when fewer than two tabs exist, and the safe call then selects nothing.
        mViewPager.currentItem = 1
        val tab = mTabLayout.getTabAt(1)
        tab?.select()
    }

    override fun inflateBinding(): TabPagerBinding {
        return TabPagerBinding.inflate(layoutInflater)
    }

    override fun bindListeners() {
        // Clicks reach onClick below, because this fragment itself is passed as the listener.
        mIvDrawerLayoutSwitch.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_drawer_layout_switch -> {
                // isOpen is sent as last received; a click doesn't change it here, and only the
                // 2000002 event does.
                EventBus.getDefault().post(IndexedValue(2000001, isOpen))
            }
        }
    }

    override fun onEvent(action: Any) {
        action as IndexedValue<*>
        when(action.index) {
            2000002 -> {
                isOpen = action.value as Boolean
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the first child that is both added and visible is told of the change. The return
        // inside forEach exits onHiddenChanged itself, so the remaining children are skipped.
        val fragmentList = childFragmentManager.fragments
        fragmentList.forEach {
            if (it.isAdded && it.isVisible) {
                it.onHiddenChanged(hidden)
                return
            }
        }
    }

    override fun initData() {
    }
}
