/*
 * Reports the drawer opening and closing over EventBus as IndexedValue(2000002, true) or
 * IndexedValue(2000002, false), and on close it also relocks the END drawer.
 */
package app.update

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.renvevan.lovetowatch.ltw.MainActivity
import app.event.IndexedValue
import org.greenrobot.eventbus.EventBus

class MainDrawerListener(val activity: MainActivity) : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

    }

    override fun onDrawerOpened(drawerView: View) {
        EventBus.getDefault().post(IndexedValue(2000002, true))
    }

    override fun onDrawerClosed(drawerView: View) {
        // Locking the END drawer closed means it can't be swiped open again, so only code can
        // reopen it.
        activity.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END)
        EventBus.getDefault().post(IndexedValue(2000002, false))
    }

    override fun onDrawerStateChanged(newState: Int) {

    }
}
