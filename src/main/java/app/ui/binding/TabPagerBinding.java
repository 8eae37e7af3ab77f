package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * 选项卡分页布局模板 (Template)
 */
public final class TabPagerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final FrameLayout frameContainer;
    public final ImageView iconView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * Parameter names differ from the field names; improte is stored as iconView.
     */
    public TabPagerBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView improte, TabLayout tabLayout, ViewPager viewPager) {
        // rootView and constraintLayout share a type, so argument order alone tells them apart.
        this.rootView = rootView;
        this.contentLayout = constraintLayout;
        this.frameContainer = frameLayout;
        this.iconView = improte;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
