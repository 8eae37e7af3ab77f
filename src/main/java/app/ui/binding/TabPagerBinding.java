/*
 * Inflates a tabbed layout and exposes the root together with a nested ConstraintLayout, a
 * FrameLayout, an ImageView, a Material TabLayout and a ViewPager. inflate checks five ids in
 * order and throws naming the first one missing. The root is cast to ConstraintLayout only after
 * all five are found. The binding does not link the TabLayout to the ViewPager.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvevan.lovetowatch.ltw.R;

/**
 * 选项卡分页布局
 */
public final class TabPagerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final FrameLayout frameContainer;
    public final ImageView iconView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * improte is the view under R.id.iv_drawer_layout_switch, and it becomes iconView.
     */
    public TabPagerBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView improte, TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.contentLayout = constraintLayout;
        this.frameContainer = frameLayout;
        this.iconView = improte;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Inflates R.layout.tab_pager and looks up each view by its id; the first one missing is named in
     * the exception.
     */
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned detached, and the caller
        // must attach it.
        View rootView = inflater.inflate(R.layout.tab_pager, null, false);
        int id;
        missingId:
        {
            id = R.id.content_layout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }
            id = R.id.frame_container;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.iv_drawer_layout_switch;
            ImageView improte = rootView.findViewById(id);
            if (improte == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            // The view under R.id.tab_layout must be a Material Components TabLayout; a view of
            // any other type throws ClassCastException here.
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.view_pager;
            // The view under R.id.view_pager must be an androidx ViewPager, or the assignment
            // throws ClassCastException.
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            // The root is cast only after all five lookups pass.
            return new TabPagerBinding((ConstraintLayout) rootView, constraintLayout, frameLayout, improte, tabLayout, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
