package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 两行编辑表单模板 (Template)
 */
public final class EditFormBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText firstInput;
    public final EditText secondInput;
    public final ItemTitleBinding headerBinding;
    public final TextView labelText;
    public final TextView actionText;

    /**
     * subtile and linty are discarded; labelText is the sixth argument and actionText the eighth,
     * with unkept TextViews between them.
     */
    public EditFormBinding(ConstraintLayout rootView, EditText firstInput, EditText secondInput,
                           ItemTitleBinding headerBinding,
                           TextView subtile, TextView labelText, TextView linty,
                           TextView actionText) {
        // Keeping the position of each kept TextView is what keeps labelText and actionText
        // pointing at the right views.
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.headerBinding = headerBinding;
        this.labelText = labelText;
        this.actionText = actionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
