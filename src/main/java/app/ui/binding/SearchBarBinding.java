package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText searchInput;
    public final ImageView searchIcon;
    public final ItemTitleBinding iconBinding;
    public final TextView hintText;

    /**
     * tabl and finish_note are accepted but not kept, so they can be passed in place only and
     * never read back.
     */
    public SearchBarBinding(ConstraintLayout rootView, EditText searchInput, ImageView searchIcon, ItemTitleBinding iconBinding,
        TextView tabl,
        TextView hintText, View finish_note) {
        // hintText comes from the sixth argument, not the fifth; both are TextView, so swapping
        // them still compiles.
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.iconBinding = iconBinding;
        this.hintText = hintText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
