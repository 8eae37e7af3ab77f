/*
 * Handles taps in the navigation drawer. Two menu ids open their screens through ActivityUtils,
 * and every selection, matched or not, then closes the START drawer and is reported as handled.
 */
package app.update

import android.view.MenuItem
import androidx.core.view.GravityCompat
import com.google.android.material.navigation.NavigationView
import com.renvevan.lovetowatch.ltw.MainActivity
import com.renvevan.lovetowatch.ltw.R
import com.renvevan.lovetowatch.ltw.ui.set.SetActivity
import com.renvevan.lovetowatch.ltw.ui.user.FeedbackActivity
import app.util.ActivityUtils

class MainNavigationListener(val activity: MainActivity) : NavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_set -> {
                ActivityUtils.startActivity(SetActivity::class.java)
            }
            R.id.item_feedback -> {
                ActivityUtils.startActivity(FeedbackActivity::class.java)
            }
        }
        activity.mDrawerLayout.closeDrawer(GravityCompat.START)
        // Returning true tells NavigationView to show the tapped item as selected, even for ids
        // the when does not match.
        return true
    }
}
