package app.update

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renvevan.lovetowatch.ltw.MainActivity
import com.renvevan.lovetowatch.ltw.R
import com.renvevan.lovetowatch.ltw.widget.BottomNavigationBar
import app.event.IndexedValue
import l.h.b.a
import n.a.a.c

class MainTabSelectListener(val activity: MainActivity) : BottomNavigationBar.OnTabSelectedListener {

    override fun onTabSelected(view: View, position: Int) {
        when (position) {
            0 -> {
                activity.fragmentUtil.showFragment(0)
                if (activity.themeMode == 2) {
                    activity.updateStatusBar(false)
                    activity.bind.bottomBar.bottomLayout
                            .setBackgroundColor(a.b(activity, R.color.colorWhite))
                    ((view as ConstraintLayout).getChildAt(1) as TextView).setTextColor(a.b(activity, R.color.button_color))
                }
                if (activity.themeMode == 0) {
                    c.b().f(IndexedValue(2000003, true))
                }
            }
            1 -> {
                activity.updateStatusBar(true)
                activity.bind.bottomBar.bottomLayout
                        .setBackgroundColor(a.b(activity, R.color.button_color))
                activity.fragmentUtil.showFragment(1)
                c.b().f(IndexedValue(2000003, false))
            }
            2 -> {
                activity.updateStatusBar(true)
                activity.bind.bottomBar.bottomLayout
                        .setBackgroundColor(a.b(activity, R.color.button_color))
                activity.fragmentUtil.showFragment(2)
                c.b().f(IndexedValue(2000003, false))
            }
        }
    }
}
