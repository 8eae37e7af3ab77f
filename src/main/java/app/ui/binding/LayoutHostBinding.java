/*
 * Inflates a layout whose ConstraintLayout root must contain a FrameLayout under R.id.container,
 * and exposes the root. The container is reached through getRoot() and findViewById, because the
 * binding holds no field for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.R;

public final class LayoutHostBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public LayoutHostBinding(ConstraintLayout rootView, FrameLayout frameLayout) {
        this.rootView = rootView;
    }

    /**
     * Inflates R.layout.layout_host and looks up each view by its id; the first one missing is named in
     * the exception.
     */
    @NonNull
    public static LayoutHostBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is detached; the caller
        // adds getRoot() to a container.
        View rootView = inflater.inflate(R.layout.layout_host, null, false);
        int id;
        missingId:
        {
            id = R.id.container;
            // This lookup still has to succeed; otherwise inflate throws naming R.id.container.
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }
            return new LayoutHostBinding((ConstraintLayout) rootView, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
