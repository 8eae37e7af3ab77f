package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.widget.BottomNavigationBar;

/**
 * 底部导航栏模板 (Template)
 */
public final class BottomBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BottomNavigationBar bottomBar;
    public final ConstraintLayout contentLayout;
    public final TextView badgeText;

    /**
     * divider is dropped, and personTb is stored as badgeText.
     */
    public BottomBarBinding(ConstraintLayout rootView, BottomNavigationBar bottomBar, ConstraintLayout contentLayout, FrameLayout divider,
                            TextView personTb) {
        // rootView and contentLayout are both ConstraintLayout; swapping them compiles but binds
        // the wrong layer.
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.contentLayout = contentLayout;
        this.badgeText = personTb;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
