/*
 * Inflates a form with two EditText inputs, an included title header and four text views, and
 * returns typed references to them. inflate checks seven ids in order. The header is bound through
 * ItemTitleBinding.bind, whose four inner lookups run before the remaining text views here are
 * checked. Fields hold the root, both inputs, the header binding, labelText and actionText.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.R;

/**
 * 两行编辑表单
 */
public final class EditFormBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText firstInput;
    public final EditText secondInput;
    public final ItemTitleBinding headerBinding;
    public final TextView labelText;
    public final TextView actionText;

    /**
     * The four TextView parameters come in a row: subtile, labelText, linty, actionText. labelText
     * and actionText are the second and fourth, so keep the call in inflate in this order; a swap
     * still compiles.
     */
    public EditFormBinding(ConstraintLayout rootView, EditText firstInput, EditText secondInput,
                           ItemTitleBinding headerBinding,
                           TextView subtile, TextView labelText, TextView linty,
                           TextView actionText) {
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.headerBinding = headerBinding;
        this.labelText = labelText;
        this.actionText = actionText;
    }

    /**
     * Inflates R.layout.edit_form and looks up each view by its id; the first one missing is named in
     * the exception.
     */
    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is detached; the caller
        // adds getRoot() to a container.
        View rootView = inflater.inflate(R.layout.edit_form, null, false);
        int id;
        missingId:
        {
            id = R.id.first_input;
            EditText firstInput = rootView.findViewById(id);
            if (firstInput == null) {
                break missingId;
            }
            id = R.id.second_input;
            EditText secondInput = rootView.findViewById(id);
            if (secondInput == null) {
                break missingId;
            }
            id = R.id.header_binding;
            // This view is fetched as a plain View because ItemTitleBinding.bind casts it to
            // FrameLayout itself.
            View headerBindingView = rootView.findViewById(id);
            if (headerBindingView == null) {
                break missingId;
            }
            // If the header lacks one of its inner ids, bind throws here naming that inner id,
            // such as R.id.dialog_icon, and the text-view lookups below are skipped.
            ItemTitleBinding headerBinding = ItemTitleBinding.bind(headerBindingView);
            id = R.id.subtile;
            TextView subtile = rootView.findViewById(id);
            if (subtile == null) {
                break missingId;
            }
            id = R.id.label_text;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.linty;
            TextView linty = rootView.findViewById(id);
            if (linty == null) {
                break missingId;
            }
            id = R.id.action_text;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after all seven lookups succeed.
            return new EditFormBinding((ConstraintLayout) rootView, firstInput, secondInput, headerBinding, subtile, labelText, linty, actionText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
