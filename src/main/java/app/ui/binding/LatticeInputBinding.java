/*
 * Inflates a layout with a LinearLayout root that holds a LatticeInputBoxView, an included title
 * header and two text views, and exposes all of them. inflate checks R.id.lattice_input, then
 * R.id.header_binding (bound through ItemTitleBinding.bind), then R.id.left_text and
 * R.id.tvTeenagerModeIntroducer. A miss at an outer step throws naming that id; a miss inside the
 * header throws from ItemTitleBinding.bind, naming the inner id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.widget.LatticeInputBoxView;
import com.renvevan.lovetowatch.ltw.R;

/**
 * 点阵输入框
 */
public final class LatticeInputBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LatticeInputBoxView latticeInput;
    public final ItemTitleBinding headerBinding;
    public final TextView tvTheOrderProcess;
    public final TextView tvTeenagerModeIntroducer;

    /**
     * Every argument is kept, with tvTheOrderProcess and tvTeenagerModeIntroducer taken in that
     * positional order.
     */
    public LatticeInputBinding(LinearLayout rootView, LatticeInputBoxView latticeInput,
                               ItemTitleBinding headerBinding,
                               TextView tvTheOrderProcess, TextView tvTeenagerModeIntroducer) {
        this.rootView = rootView;
        this.latticeInput = latticeInput;
        this.headerBinding = headerBinding;
        this.tvTheOrderProcess = tvTheOrderProcess;
        this.tvTeenagerModeIntroducer = tvTeenagerModeIntroducer;
    }

    /**
     * Inflates R.layout.lattice_input and looks up each view by its id; the first one missing is named in
     * the exception.
     */
    @NonNull
    public static LatticeInputBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached. Its cast to
        // LinearLayout happens only at the end.
        View rootView = inflater.inflate(R.layout.lattice_input, null, false);
        int id;
        missingId:
        {
            id = R.id.lattice_input;
            // The view under R.id.lattice_input must be a LatticeInputBoxView, or the assignment
            // throws ClassCastException.
            LatticeInputBoxView latticeInput = rootView.findViewById(id);
            if (latticeInput == null) {
                break missingId;
            }
            id = R.id.header_binding;
            View headerBindingView = rootView.findViewById(id);
            if (headerBindingView == null) {
                break missingId;
            }
            // bind also requires the header view to be a FrameLayout, and it checks four ids
            // inside it.
            ItemTitleBinding headerBinding = ItemTitleBinding.bind(headerBindingView);
            id = R.id.left_text;
            // The view under R.id.left_text is stored as tvTheOrderProcess, so the field name and
            // the id differ.
            TextView tvTheOrderProcess = rootView.findViewById(id);
            if (tvTheOrderProcess == null) {
                break missingId;
            }
            id = R.id.tvTeenagerModeIntroducer;
            TextView tvTeenagerModeIntroducer = rootView.findViewById(id);
            if (tvTeenagerModeIntroducer == null) {
                break missingId;
            }
            // The root is cast only after all four outer lookups pass.
            return new LatticeInputBinding((LinearLayout) rootView, latticeInput, headerBinding, tvTheOrderProcess, tvTeenagerModeIntroducer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
