package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InfoCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ItemTitleBinding headerBinding;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView phoneText;
    public final TextView addressText;
    public final TextView notesText;

    /**
     * The three SingleLinearBinding arguments and dividerView are dropped, so only the header
     * binding and five text views are reachable afterwards.
     */
    public InfoCardBinding(ConstraintLayout rootView,
                           ItemTitleBinding headerBinding,
                           TextView nameText,
                           TextView emailText,
                           TextView phoneText, TextView addressText, TextView notesText,
                           SingleLinearBinding finish_label,
                           SingleLinearBinding finish_note,
                           View dividerView,
                           SingleLinearBinding footerBinding) {
        // Five TextView arguments in a row mean a wrong argument order compiles cleanly and shows
        // text in the wrong place.
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.notesText = notesText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
