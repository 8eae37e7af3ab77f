/*
 * Checks the home page inside MainActivity: its two tabs and which one opens first, the theme mode
 * each tab sets, when each content page creates its KsPage fragment, and how teenager mode swaps
 * those children. Fragment work settles only when the main looper is idled, so the checks after a
 * tab change idle it first. The teenager test covers MainActivity with the Screens rule while the
 * verification screen runs, then uncovers it before checking the pages.
 */
package com.renvevan.lovetowatch.ltw

import android.os.Looper
import app.content.listener.SmallVideoFragment
import app.content.share.ContentFragment
import app.content.share.FeedFragment
import app.content.share.HomeFragment
import app.content.share.HorizontalFeedFragment
import app.ui.teen.TeenagerModeFragment
import com.kwad.sdk.api.KsPage
import com.renvevan.lovetowatch.ltw.ui.teenagermode.TeenagerModeVerifactionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val screens = Screens()

    /**
     * Searches only the activity's fragments and their direct children; single() throws when the
     * type is absent or present twice, so each lookup also checks that the page is unique.
     */
    private inline fun <reified T> MainActivity.page(): T =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().single()

    @Test
    fun homeTabsComeFromTheAssetAndOpenOnRecommended() {
        val main = screens.start(MainActivity::class.java)
        val home = main.page<HomeFragment>()
        val tabs = home.binding.tabLayout
        // The titles and their order come from the asset; the recommended tab at index 1 is both
        // selected and shown by the pager at start, with theme mode 1.
        assertEquals(listOf("精选", "推荐"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(1, tabs.selectedTabPosition)
        assertEquals(1, home.binding.viewPager.currentItem)
        assertEquals(1, main.themeMode)
        // the pager's pages are the home page's own children
        assertEquals(setOf(FeedFragment::class.java, ContentFragment::class.java), home.childFragmentManager.fragments.map { it.javaClass }.toSet())
        assertTrue(main.page<ContentFragment>().childFragmentManager.fragments.single() is KsPage.PageFragment)

        // Selecting 精选 moves the pager to page 0 and sets the theme mode to 0.
        tabs.getTabAt(0)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, home.binding.viewPager.currentItem)
        assertEquals(0, main.themeMode)
        // the featured page loads once it is first visible
        assertTrue(main.page<FeedFragment>().childFragmentManager.fragments.single() is KsPage.PageFragment)
    }

    @Test
    fun teenagerModeSwapsEveryContentPageWhileTheMainScreenIsCovered() {
        val main = screens.start(MainActivity::class.java)
        // The featured tab and bottom tabs 1 and 2 are opened first, so that all four content
        // pages exist before teenager mode is toggled.
        main.page<HomeFragment>().binding.tabLayout.getTabAt(0)!!.select()
        main.binding.contentBinding.bottomBar.getChildAt(1).performClick()
        main.binding.contentBinding.bottomBar.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pages = listOf(main.page<FeedFragment>(), main.page<ContentFragment>(), main.page<HorizontalFeedFragment>(), main.page<SmallVideoFragment>())

        // Each call covers the main screen, enters the codes on the verification screen one per
        // click, expects that screen to finish and then uncovers main; entering 1357 twice turns
        // the mode on, and entering it once more turns it off.
        fun passcode(vararg entries: String) {
            screens.cover(main)
            val verify = screens.start(TeenagerModeVerifactionActivity::class.java)
            for (code in entries) {
                verify.mInputEditView.setContent(code)
                verify.mTvTeenagerModeIntroducer.performClick()
            }
            assertTrue(verify.isFinishing)
            screens.uncover(main)
        }

        passcode("1357", "1357")
        for (page in pages) {
            // The page's class name is the assertion message, naming the page that kept the wrong
            // child.
            assertTrue(page.javaClass.simpleName, page.childFragmentManager.fragments.single() is TeenagerModeFragment)
        }
        passcode("1357")
        for (page in pages) {
            assertTrue(page.javaClass.simpleName, page.childFragmentManager.fragments.single() is KsPage.PageFragment)
        }
    }
}
