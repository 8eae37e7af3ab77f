/*
 * Inflates a layout with a LinearLayout root, an included title header and two text views. inflate
 * binds R.id.header_binding through ItemTitleBinding.bind, then requires R.id.tvOpenTeenagerMode
 * and R.id.person_search. Each miss throws naming the id it tried.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.R;

/**
 * 线性布局条目
 */
public final class LinearItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ItemTitleBinding headerBinding;
    public final TextView tvOpenTeenagerMode;

    /**
     * person_search is dropped; label is stored as tvOpenTeenagerMode.
     */
    public LinearItemBinding(LinearLayout rootView, ItemTitleBinding headerBinding, TextView label, TextView person_search) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.tvOpenTeenagerMode = label;
    }

    /**
     * Inflates R.layout.linear_item and looks up each view by its id; the first one missing is named in
     * the exception.
     */
    @NonNull
    public static LinearItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned detached, and the caller
        // must attach it.
        View rootView = inflater.inflate(R.layout.linear_item, null, false);
        int id;
        missingId:
        {
            id = R.id.header_binding;
            View headerBindingView = rootView.findViewById(id);
            if (headerBindingView == null) {
                break missingId;
            }
            // A header that lacks one of its inner ids makes ItemTitleBinding.bind throw here,
            // naming the inner id, before R.id.tvOpenTeenagerMode is tried.
            ItemTitleBinding headerBinding = ItemTitleBinding.bind(headerBindingView);
            id = R.id.tvOpenTeenagerMode;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }
            id = R.id.person_search;
            // This is checked after the label. If it is missing, id holds R.id.person_search and
            // the message names it.
            TextView person_search = rootView.findViewById(id);
            if (person_search == null) {
                break missingId;
            }
            return new LinearItemBinding((LinearLayout) rootView, headerBinding, label, person_search);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
