/*
 * Inflates a layout whose ConstraintLayout root must contain a FrameLayout under R.id.container,
 * and exposes the root. The lookup is the same one FrameHostBinding and LayoutHostBinding make,
 * applied to R.layout.simple_frame.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.R;

public final class SimpleFrameBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public SimpleFrameBinding(ConstraintLayout rootView, FrameLayout tab_div) {
        this.rootView = rootView;
    }

    /**
     * Inflates R.layout.simple_frame and looks up each view by its id; the first one missing is named in
     * the exception.
     */
    @NonNull
    public static SimpleFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is detached, and the caller
        // must attach it.
        View rootView = inflater.inflate(R.layout.simple_frame, null, false);
        int id;
        missingId:
        {
            id = R.id.container;
            // The local tab_div holds the view under R.id.container. If it is missing, the message
            // names R.id.container.
            FrameLayout tab_div = rootView.findViewById(id);
            if (tab_div == null) {
                break missingId;
            }
            return new SimpleFrameBinding((ConstraintLayout) rootView, tab_div);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
