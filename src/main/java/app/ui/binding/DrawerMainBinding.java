package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.widget.MyNavigationView;

/**
 * 抽屉主界面模板 (Template)
 */
public final class DrawerMainBinding implements ViewBinding {
    public final DrawerLayout rootView;
    public final BottomBarBinding contentBinding;
    public final DrawerLayout drawerLayout;
    public final MyNavigationView navigationView;

    /**
     * rootView and drawerLayout are both DrawerLayout and are stored separately; callers may pass
     * the same instance for both.
     */
    public DrawerMainBinding(DrawerLayout rootView, BottomBarBinding contentBinding,
                             DrawerLayout drawerLayout,
                             MyNavigationView navigationView) {
        // contentBinding is a nested binding whose own root sits inside this drawer.
        this.rootView = rootView;
        this.contentBinding = contentBinding;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
