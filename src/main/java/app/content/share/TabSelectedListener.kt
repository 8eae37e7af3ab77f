/*
 * Keeps HomeFragment's pager and look in step with its TabLayout. Selecting a tab moves
 * mViewPager, posts the position on index 2000004, sets the top padding of contentLayout and the
 * theme colours, and bolds that tab's label. Unselecting returns the label to the default
 * typeface.
 */
package app.content.share

import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import app.event.IndexedValue
import com.google.android.material.tabs.TabLayout
import com.renvevan.lovetowatch.ltw.R
import org.greenrobot.eventbus.EventBus

class TabSelectedListener(val fragment: HomeFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.mViewPager.currentItem = tab.position
        // 通知选中的标签位置
        EventBus.getDefault().post(IndexedValue(2000004, tab.position))
        // Tab 1 gets zero padding; other tabs offset content by frameContainer's height plus 3,
        // e.g. a 120 px container gives 123, or 3 if it is not yet laid out.
        if (tab.position == 1) {
            fragment.binding.contentLayout.setPadding(
                0, 0,
                0, 0
            )
            fragment.applyTheme(
                R.color.mask_color, R.color.text_light,
                R.color.white, R.color.text_light
            )
        } else {
            fragment.binding.contentLayout.setPadding(
                0, fragment.binding.frameContainer.height + 3,
                0, 0
            )
            fragment.applyTheme(
                R.color.white, R.color.theme_start_color,
                R.color.theme_start_color, R.color.title_text_color
            )
        }

        (fragment.mTabLayout.getChildAt(0) as LinearLayout).getChildAt(tab.position).run {
            ((this as LinearLayout).getChildAt(1) as TextView).run {
                // Assumes the first child of the TabLayout is the tab strip and each tab view is a
                // LinearLayout with its TextView at index 1; otherwise a cast throws.
                typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        (fragment.mTabLayout.getChildAt(0) as LinearLayout).getChildAt(tab.position).run {
            ((this as LinearLayout).getChildAt(1) as TextView).run {
                typeface = Typeface.DEFAULT
            }
        }
    }

    /**
     * Reselecting the current tab posts nothing and changes no styling.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
