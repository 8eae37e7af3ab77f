/*
 * Reacts to bottom-bar tab changes by showing the fragment at the same index through
 * activity.fragmentUtil and restyling the status bar and bottom bar. Tabs 1 and 2 always apply the
 * button_color bar, call setStatusBarLight(true) and post IndexedValue(2000003, false). Tab 0
 * restyles only when themeMode is 2, and posts 2000003 with true only when themeMode is 0.
 * Positions outside 0 to 2 do nothing.
 */
package app.update

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renvevan.lovetowatch.ltw.MainActivity
import com.renvevan.lovetowatch.ltw.R
import com.renvevan.lovetowatch.ltw.widget.BottomNavigationBar
import app.event.IndexedValue
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus

class MainTabSelectListener(val activity: MainActivity) : BottomNavigationBar.OnTabSelectedListener {

    override fun onTabSelected(view: View, position: Int) {
        when (position) {
            0 -> {
                activity.fragmentUtil.show(0)
                // With any other themeMode, tab 0 keeps whatever bar colours the previously
                // selected tab applied.
                if (activity.themeMode == 2) {
                    activity.setStatusBarLight(false)
                    activity.binding.contentBinding.bottomBar
                            .setBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhite))
                    ((view as ConstraintLayout).getChildAt(1) as TextView).setTextColor(ContextCompat.getColor(activity, R.color.button_color))
                }
                if (activity.themeMode == 0) {
                    EventBus.getDefault().post(IndexedValue(2000003, true))
                }
            }
            1 -> {
                activity.setStatusBarLight(true)
                activity.binding.contentBinding.bottomBar
                        .setBackgroundColor(ContextCompat.getColor(activity, R.color.button_color))
                activity.fragmentUtil.show(1)
                EventBus.getDefault().post(IndexedValue(2000003, false))
            }
            2 -> {
                activity.setStatusBarLight(true)
                activity.binding.contentBinding.bottomBar
                        .setBackgroundColor(ContextCompat.getColor(activity, R.color.button_color))
                activity.fragmentUtil.show(2)
                EventBus.getDefault().post(IndexedValue(2000003, false))
            }
        }
    }
}
