package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PlaceholderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * div_line is accepted but not stored; only the root can be reached.
     */
    public PlaceholderBinding(ConstraintLayout rootView, FrameLayout div_line
    ) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
