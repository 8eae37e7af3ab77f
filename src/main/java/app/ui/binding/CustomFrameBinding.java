/*
 * Inflates a layout with a ConstraintLayout root and exposes the MyFrameLayout found under
 * R.id.container as customFrame. The layout has one required id, so any missing-view message names
 * R.id.container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.widget.MyFrameLayout;
import com.renvevan.lovetowatch.ltw.R;

public final class CustomFrameBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MyFrameLayout customFrame;

    public CustomFrameBinding(ConstraintLayout rootView, MyFrameLayout myFrameLayout) {
        this.rootView = rootView;
        this.customFrame = myFrameLayout;
    }

    /**
     * Inflates R.layout.custom_frame and looks up each view by its id; the first one missing is named in
     * the exception.
     */
    @NonNull
    public static CustomFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is not attached anywhere;
        // the caller adds getRoot() where it is shown.
        View rootView = inflater.inflate(R.layout.custom_frame, null, false);
        int id;
        missingId:
        {
            id = R.id.container;
            // The result is cast to MyFrameLayout on assignment, so a plain FrameLayout under this
            // id throws ClassCastException.
            MyFrameLayout myFrameLayout = rootView.findViewById(id);
            if (myFrameLayout == null) {
                break missingId;
            }
            return new CustomFrameBinding((ConstraintLayout) rootView, myFrameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
