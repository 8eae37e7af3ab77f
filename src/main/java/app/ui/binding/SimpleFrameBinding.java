package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleFrameBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * tab_div is accepted but not stored; only the root can be reached through this binding.
     */
    public SimpleFrameBinding(ConstraintLayout rootView, FrameLayout tab_div) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
