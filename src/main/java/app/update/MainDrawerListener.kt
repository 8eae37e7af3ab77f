package app.update

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.renvevan.lovetowatch.ltw.MainActivity
import app.event.IndexedValue
import n.a.a.c

class MainDrawerListener(val activity: MainActivity) : DrawerLayout.e {
    override fun b(drawerView: View, slideOffset: Float) {

    }

    override fun c(drawerView: View) {
        c.b().f(IndexedValue(2000002, true))
    }

    override fun d(drawerView: View) {
        activity.drawerLayout.q(1, GravityCompat.END)
        c.b().f(IndexedValue(2000002, false))
    }

    override fun a(newState: Int) {

    }
}
