/*
 * Inflates a layout holding an EditText, an ImageView, an included title header and text views. It
 * exposes the input, the image, the header binding and one text view. inflate checks six ids in
 * order: R.id.search_input, R.id.search_icon, R.id.header_binding (bound through
 * ItemTitleBinding.bind), R.id.tabl, R.id.hint_text and R.id.finish_note. A miss inside the header
 * throws from ItemTitleBinding.bind rather than from this method.
 */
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
    public final EditText edtNick;
    public final ImageView ivAvatar;
    public final ItemTitleBinding headerBinding;
    public final TextView tvNickCount;

    public SearchBarBinding(ConstraintLayout rootView, EditText edtNick, ImageView ivAvatar, ItemTitleBinding headerBinding,
        TextView tabl,
        TextView tvNickCount, View finish_note) {
        // tvNickCount comes from the sixth argument, not the fifth; both are TextView, so swapping
        // them still compiles.
        this.rootView = rootView;
        this.edtNick = edtNick;
        this.ivAvatar = ivAvatar;
        this.headerBinding = headerBinding;
        this.tvNickCount = tvNickCount;
    }

    /**
     * Inflates R.layout.search_bar and looks up each view by its id; the first one missing is named in
     * the exception.
     */
    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned detached; the caller
        // adds getRoot() to a container.
        View rootView = inflater.inflate(R.layout.search_bar, null, false);
        int id;
        missingId:
        {
            id = R.id.search_input;
            // The view under R.id.search_input is stored as edtNick, and the one under
            // R.id.search_icon below is stored as ivAvatar.
            EditText edtNick = rootView.findViewById(id);
            if (edtNick == null) {
                break missingId;
            }
            id = R.id.search_icon;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.header_binding;
            // This view is fetched as a plain View; ItemTitleBinding.bind casts it to FrameLayout.
            View iconBindingView = rootView.findViewById(id);
            if (iconBindingView == null) {
                break missingId;
            }
            ItemTitleBinding headerBinding = ItemTitleBinding.bind(iconBindingView);
            id = R.id.tabl;
            TextView tabl = rootView.findViewById(id);
            if (tabl == null) {
                break missingId;
            }
            id = R.id.hint_text;
            // The view under R.id.hint_text becomes tvNickCount.
            TextView tvNickCount = rootView.findViewById(id);
            if (tvNickCount == null) {
                break missingId;
            }
            id = R.id.finish_note;
            // This is looked up as a plain View, so any view type under R.id.finish_note passes.
            View finish_note = rootView.findViewById(id);
            if (finish_note == null) {
                break missingId;
            }
            return new SearchBarBinding((ConstraintLayout) rootView, edtNick, ivAvatar, headerBinding, tabl, tvNickCount, finish_note);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
