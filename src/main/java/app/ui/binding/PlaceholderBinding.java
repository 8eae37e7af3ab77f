/*
 * Inflates a layout whose ConstraintLayout root must contain a FrameLayout under R.id.div_line,
 * and exposes the root. If R.id.div_line is absent, inflate throws with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.R;

public final class PlaceholderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public PlaceholderBinding(ConstraintLayout rootView, FrameLayout div_line
    ) {
        this.rootView = rootView;
    }

    /**
     * Inflates R.layout.placeholder and looks up each view by its id; the first one missing is named in
     * the exception.
     */
    @NonNull
    public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached, and the caller
        // must attach it.
        View rootView = inflater.inflate(R.layout.placeholder, null, false);
        int id;
        missingId:
        {
            id = R.id.div_line;
            FrameLayout div_line = rootView.findViewById(id);
            if (div_line == null) {
                break missingId;
            }
            // The root is cast after the lookup, so a root of another type throws
            // ClassCastException.
            return new PlaceholderBinding((ConstraintLayout) rootView, div_line);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
