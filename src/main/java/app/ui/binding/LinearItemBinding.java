package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 线性布局条目模板 (Template)
 */
public final class LinearItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ItemTitleBinding headerBinding;
    public final TextView labelText;

    /**
     * person_search is dropped; label is stored as labelText.
     */
    public LinearItemBinding(LinearLayout rootView, ItemTitleBinding headerBinding, TextView label, TextView person_search) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        // Only the header binding and one label survive construction.
        this.labelText = label;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
