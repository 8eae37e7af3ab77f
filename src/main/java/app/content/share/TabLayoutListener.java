/*
 * Page-change listener that keeps a tab layout's selected tab in step with paging; only the tab
 * layout reaches the superclass.
 */
package app.content.share;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutListener extends TabLayout.TabLayoutOnPageChangeListener {
    public TabLayoutListener(HomeFragment homeFragment, TabLayout tabLayout) {
        super(tabLayout);
    }
}
