/*
 * Checks MainActivity's frame: the bottom tabs that show and hide three tagged pages, the
 * navigation drawer and the screens its header and menu start, theme events posted on EventBus,
 * the badge, and the back press. Started screens are read from the activity shadow's
 * nextStartedActivity. Fragment changes are checked after idling the main looper, and the drawer's
 * slide is stepped along by settleDrawer.
 */
package com.renvevan.lovetowatch.ltw

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import app.event.IndexedValue
import com.kwad.sdk.api.KsPage
import com.renvevan.lovetowatch.ltw.ui.set.EditProfileActivity
import com.renvevan.lovetowatch.ltw.ui.set.SetActivity
import com.renvevan.lovetowatch.ltw.ui.user.FeedbackActivity
import com.renvevan.lovetowatch.ltw.ui.user.LoginActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val screens = Screens()

    /**
     * The bottom bar's children at 0, 1 and 2 open the home, information and short-video pages.
     */
    private fun MainActivity.tab(index: Int) = (binding.contentBinding.bottomBar as ViewGroup).getChildAt(index)

    /**
     * The !! makes a missing tag fail at once instead of later on a null.
     */
    private fun MainActivity.fragment(tag: String) = supportFragmentManager.findFragmentByTag(tag)!!

    /** Robolectric draws no frames, so the drawer's slide is stepped along as drawing would. */
    private fun MainActivity.settleDrawer() = repeat(50) {
        // Fifty steps of 20 ms cover one second; each step lets queued work run, then asks the
        // drawer to move its scroll on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        mDrawerLayout.computeScroll()
    }

    @Test
    fun bottomTabsSwitchTheThreePagesKeepingEach() {
        val main = screens.start(MainActivity::class.java)
        val home = main.fragment("fragment_home")
        assertTrue(home.isVisible)

        main.tab(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val video = main.fragment("fragment_small_video")
        assertTrue(video.isVisible)
        // Switching hides the previous page instead of removing it.
        assertTrue(home.isHidden)
        // the short-video page is loaded the first time it shows
        assertTrue(video.childFragmentManager.fragments.single() is KsPage.PageFragment)

        main.tab(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.fragment("fragment_information").isVisible)
        assertTrue(video.isHidden)

        main.tab(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The same home instance comes back, so pages are kept across switches.
        assertSame(home, main.fragment("fragment_home"))
        assertTrue(home.isVisible)

        // recreated from its saved state, the screen holds each page once
        val again = screens.recreate(main)
        // A restore that also recreated the pages would leave two fragments with the same tag.
        for (tag in listOf("fragment_home", "fragment_information", "fragment_small_video")) {
            assertEquals(tag, 1, again.supportFragmentManager.fragments.count { it.tag == tag })
        }
    }

    @Test
    fun drawerOpensFromTheSwitchAndItsHeaderAndMenuOpenTheirScreens() {
        val main = screens.start(MainActivity::class.java)
        main.findViewById<View>(R.id.iv_drawer_layout_switch).performClick()
        main.settleDrawer()
        assertTrue(main.mDrawerLayout.isDrawerOpen(GravityCompat.START))

        val header = main.mNavView.getHeaderView(0).findViewById<View>(R.id.nav_header_layout)
        // Without a stored user id the header opens login; once id 10001 is in user_sp it opens
        // the profile editor.
        header.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        prefs("user_sp").edit().putLong("id", 10001).commit()
        header.performClick()
        assertEquals(EditProfileActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // performIdentifierAction runs the menu item as a tap would, starting the matching screen.
        main.mNavView.menu.performIdentifierAction(R.id.item_set, 0)
        assertEquals(SetActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.mNavView.menu.performIdentifierAction(R.id.item_feedback, 0)
        assertEquals(FeedbackActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // After the menu choices, the drawer is closed once its slide is stepped to the end.
        main.settleDrawer()
        assertFalse(main.mDrawerLayout.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun themeEventsRecolourTheBarsAndTheBadgeAndBackPressFollowTheirRules() {
        val main = screens.start(MainActivity::class.java)
        val bar = main.binding.contentBinding.bottomBar
        // Event 2000004 with value 1 colours the bottom bar black, and with value 0 white.
        EventBus.getDefault().post(IndexedValue(2000004, 1))
        assertEquals(ContextCompat.getColor(main, R.color.black), (bar.background as ColorDrawable).color)
        EventBus.getDefault().post(IndexedValue(2000004, 0))
        assertEquals(ContextCompat.getColor(main, R.color.white), (bar.background as ColorDrawable).color)

        // the badge shows only for the "test" version type; this build is "release"
        assertEquals(View.GONE, main.binding.contentBinding.badgeText.visibility)

        // The first back press only shows a toast and keeps the screen open.
        main.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }
}
