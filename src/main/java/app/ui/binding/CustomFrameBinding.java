package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.widget.MyFrameLayout;

public final class CustomFrameBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MyFrameLayout customFrame;

    /**
     * The custom frame is kept as customFrame beside the root.
     */
    public CustomFrameBinding(ConstraintLayout rootView, MyFrameLayout myFrameLayout) {
        this.rootView = rootView;
        this.customFrame = myFrameLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
