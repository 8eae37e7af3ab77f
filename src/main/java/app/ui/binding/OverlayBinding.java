package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OverlayBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * foucs and bell are accepted but not stored; only the root can be reached.
     */
    public OverlayBinding(ConstraintLayout rootView, ConstraintLayout foucs, ImageView bell) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
