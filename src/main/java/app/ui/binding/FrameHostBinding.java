/*
 * Inflates a layout with a ConstraintLayout root and exposes the FrameLayout under R.id.container
 * as frameContainer. There is a single required lookup, so any failure message names
 * R.id.container. CustomFrameBinding looks up the same id but expects a MyFrameLayout there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.R;

public final class FrameHostBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout frameContainer;

    public FrameHostBinding(ConstraintLayout rootView, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameContainer = frameLayout;
    }

    /**
     * Inflates R.layout.frame_host and looks up each view by its id; the first one missing is named in
     * the exception.
     */
    @NonNull
    public static FrameHostBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached; the caller adds
        // getRoot() to a container.
        View rootView = inflater.inflate(R.layout.frame_host, null, false);
        int id;
        missingId:
        {
            id = R.id.container;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }
            // The root is cast after the lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new FrameHostBinding((ConstraintLayout) rootView, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
