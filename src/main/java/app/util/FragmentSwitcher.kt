/*
 * Shows one of three fragments at a time in one container by hiding the visible one and then
 * showing or adding the chosen one. The constructor adds all three, so the add branches in show
 * only run for a fragment that is not currently added. currentFragment tracks the visible
 * fragment. fragments and fragmentTags must each hold at least three entries, in matching order.
 */
package app.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Fragment 切换
 */
class FragmentSwitcher(
    private val fragmentManager: FragmentManager,
    private val fragments: List<Fragment>,
    private val containerId: Int,
    private val fragmentTags: List<String>
) {
    private var currentFragment: Fragment? = null

    /**
     * The constructor uses commit(), not commitAllowingStateLoss, so it must run before the host's
     * state is saved.
     */
    init {
        val transaction = fragmentManager.beginTransaction()
        /**
         * 初次显示的fragment
         */
        transaction.add(containerId, fragments[0], fragmentTags[0])
        transaction.add(containerId, fragments[1], fragmentTags[1])
        transaction.add(containerId, fragments[2], fragmentTags[2])

        /**
         * 默认显示第一个内容，将其他先隐藏
         */
        transaction.hide(fragments[1])
        transaction.hide(fragments[2])
        transaction.show(fragments[0])
        transaction.commit()
        currentFragment = fragments[0]
    }

    fun show(index: Int) {
        val fragment = fragments[index]
        val transaction = fragmentManager.beginTransaction()
        // One transaction holds both the hide and the show, so the fade applies to both.
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (currentFragment == null) {
            currentFragment = fragment
            when (index){
                0->transaction.add(containerId, fragment, fragmentTags[0]).commitAllowingStateLoss()
                1->transaction.add(containerId, fragment, fragmentTags[1]).commitAllowingStateLoss()
                2->transaction.add(containerId, fragment, fragmentTags[2]).commitAllowingStateLoss()
            }
        }else{
            // Asking for the fragment that is already visible does nothing and commits nothing.
            if (currentFragment !== fragment) {
                transaction.hide(currentFragment!!)
                currentFragment = fragment
                // isAdded reflects the manager's current state, so a fragment removed elsewhere is
                // added again under its tag instead of being shown.
                if (fragment.isAdded){
                    transaction.show(fragment)
                    transaction.commitAllowingStateLoss()
                }else{
                    when (index){
                        0->transaction.add(containerId, fragment, fragmentTags[0]).commitAllowingStateLoss()
                        1->transaction.add(containerId, fragment, fragmentTags[1]).commitAllowingStateLoss()
                        2->transaction.add(containerId, fragment, fragmentTags[2]).commitAllowingStateLoss()
                    }
                }
            }
        }
    }
}
