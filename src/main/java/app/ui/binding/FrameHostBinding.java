package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameHostBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout frameContainer;

    /**
     * frameLayout is kept as frameContainer, the slot where callers place content.
     */
    public FrameHostBinding(ConstraintLayout rootView, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameContainer = frameLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
