package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.R;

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

    /**
     * Inflates R.layout.search_bar and looks up each view by its id; the first one missing is named in
     * the exception.
     */
    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.search_bar, null, false);
        int id;
        missingId:
        {
            id = R.id.search_input;
            EditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.search_icon;
            ImageView searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }
            id = R.id.header_binding;
            View iconBindingView = rootView.findViewById(id);
            if (iconBindingView == null) {
                break missingId;
            }
            ItemTitleBinding iconBinding = ItemTitleBinding.bind(iconBindingView);
            id = R.id.tabl;
            TextView tabl = rootView.findViewById(id);
            if (tabl == null) {
                break missingId;
            }
            id = R.id.hint_text;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.finish_note;
            View finish_note = rootView.findViewById(id);
            if (finish_note == null) {
                break missingId;
            }
            return new SearchBarBinding((ConstraintLayout) rootView, searchInput, searchIcon, iconBinding, tabl, hintText, finish_note);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
