/*
 * Binds an already-inflated header whose root is a FrameLayout, exposing an ImageView and three
 * TextViews found beneath it. The other bindings call bind on their included R.id.header_binding
 * view. It checks R.id.dialog_icon, R.id.dialog_body, R.id.continue_text and R.id.helper_header,
 * in that order, and the root also serves as contentFrame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.R;

public final class ItemTitleBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout contentFrame;
    public final ImageView iconView;
    public final TextView tvManager;
    public final TextView tvSave;
    public final TextView tvTitle;

    public ItemTitleBinding(FrameLayout rootView, FrameLayout contentFrame, ImageView iconView,
                            TextView tvManager, TextView tvSave, TextView tvTitle) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.iconView = iconView;
        this.tvManager = tvManager;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    public static ItemTitleBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a FrameLayout throws
        // ClassCastException straight away rather than the missing-view error.
        FrameLayout self = (FrameLayout) rootView;
        int id;
        missingId:
        {
            // For this first lookup, id is set only on the failure path, in the else branch. Each
            // later step sets id before it looks up its view, so id holds the failing id when
            // control reaches the break. For example, if the icon is found but the body is
            // missing, id equals R.id.dialog_body.
            ImageView iconView = rootView.findViewById(R.id.dialog_icon);
            if (iconView != null) {
                id = R.id.dialog_body;
                TextView tvManager = rootView.findViewById(R.id.dialog_body);
                if (tvManager != null) {
                    id = R.id.continue_text;
                    TextView tvSave = rootView.findViewById(R.id.continue_text);
                    if (tvSave != null) {
                        id = R.id.helper_header;
                        TextView tvTitle = rootView.findViewById(R.id.helper_header);
                        if (tvTitle != null) {
                            // self is passed as both rootView and contentFrame, so those two
                            // fields refer to the same FrameLayout.
                            return new ItemTitleBinding(self, self, iconView, tvManager, tvSave, tvTitle);
                        }
                    }
                }
            } else {
                id = R.id.dialog_icon;
            }
            // Control reaches this line only when some lookup returned null; success returns
            // above.
            break missingId;
        }

        String errorMessage = "Missing required view with ID: ";
        errorMessage = errorMessage.concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(errorMessage);

    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
