/*
 * Wraps an already-built view tree and hands out typed references to a BottomNavigationBar, a
 * nested ConstraintLayout and a TextView found beneath the given root. bind checks four ids in a
 * fixed order and stops at the first one that returns null. DrawerMainBinding calls bind on its
 * included content view, so a failure here surfaces from that inflate call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.widget.BottomNavigationBar;
import com.renvevan.lovetowatch.ltw.R;

/**
 * 底部导航栏
 */
public final class BottomBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BottomNavigationBar bottomBar;
    public final ConstraintLayout contentLayout;
    public final TextView badgeText;

    /**
     * Parameters follow bind's lookup order; personTb, found under R.id.badge_text, is assigned to
     * badgeText.
     */
    public BottomBarBinding(ConstraintLayout rootView, BottomNavigationBar bottomBar, ConstraintLayout contentLayout, FrameLayout divider,
                            TextView personTb) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.contentLayout = contentLayout;
        this.badgeText = personTb;
    }

    /**
     * Looks up each view by its id; the first one missing is named in the exception.
     */
    @NonNull
    public static BottomBarBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this labelled block while id still holds the id just
        // tried. For example, if R.id.content_layout is absent, id equals R.id.content_layout at
        // the break, and the message names it.
        missingId:
        {
            id = R.id.bottom_bar;
            BottomNavigationBar bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.main_container;
            // This lookup has to succeed, so a layout without R.id.main_container fails here.
            FrameLayout divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.badge_text;
            TextView personTb = rootView.findViewById(id);
            if (personTb == null) {
                break missingId;
            }
            // The root is cast only after all four lookups pass, so a root that is not a
            // ConstraintLayout throws ClassCastException rather than the missing-view error.
            return new BottomBarBinding((ConstraintLayout) rootView, bottomBar, contentLayout, divider, personTb);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
