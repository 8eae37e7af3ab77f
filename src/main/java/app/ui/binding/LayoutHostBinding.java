package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutHostBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * frameLayout is accepted but not stored, unlike FrameHostBinding, so only the root can be
     * reached.
     */
    public LayoutHostBinding(ConstraintLayout rootView, FrameLayout frameLayout) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
