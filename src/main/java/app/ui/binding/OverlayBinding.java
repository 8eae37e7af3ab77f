/*
 * Inflates a layout with a ConstraintLayout root that must contain a ConstraintLayout under
 * R.id.foucs and an ImageView under R.id.bell, and exposes the root. inflate checks those two ids
 * in that order and throws naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.R;

public final class OverlayBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public OverlayBinding(ConstraintLayout rootView, ConstraintLayout foucs, ImageView bell) {
        this.rootView = rootView;
    }

    /**
     * Inflates R.layout.overlay and looks up each view by its id; the first one missing is named in
     * the exception.
     */
    @NonNull
    public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is detached; the caller
        // adds getRoot() to a container.
        View rootView = inflater.inflate(R.layout.overlay, null, false);
        int id;
        missingId:
        {
            id = R.id.foucs;
            ConstraintLayout foucs = rootView.findViewById(id);
            if (foucs == null) {
                break missingId;
            }
            id = R.id.bell;
            // A view under R.id.bell that is not an ImageView throws ClassCastException at this
            // assignment.
            ImageView bell = rootView.findViewById(id);
            if (bell == null) {
                break missingId;
            }
            // The root is cast only after both lookups succeed.
            return new OverlayBinding((ConstraintLayout) rootView, foucs, bell);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
