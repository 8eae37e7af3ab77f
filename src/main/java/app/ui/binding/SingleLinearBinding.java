/*
 * Binds an already-inflated LinearLayout that must contain a view under R.id.single_child, and
 * exposes the root. InfoCardBinding calls bind on three included rows.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.R;

public final class SingleLinearBinding implements ViewBinding {
    public final LinearLayout rootView;

    public SingleLinearBinding(LinearLayout rootView, View childView) {
        this.rootView = rootView;
    }

    public static SingleLinearBinding bind(@NonNull View rootView) {
        // The lookup searches the given root's subtree. If nothing is found, the message names
        // R.id.single_child whichever include was passed in.
        View childView = rootView.findViewById(R.id.single_child);
        if (childView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.single_child);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast comes after the lookup, so a root that is not a LinearLayout throws
        // ClassCastException.
        return new SingleLinearBinding((LinearLayout) rootView, childView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
