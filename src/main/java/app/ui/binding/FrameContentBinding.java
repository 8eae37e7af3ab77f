/*
 * Inflates a layout that combines a FrameLayout content area with an included title header, and
 * exposes both along with the root. inflate looks up R.id.content_frame first, then
 * R.id.header_binding, and passes the header subtree to ItemTitleBinding.bind. A miss at either
 * outer step throws naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.R;

/**
 * 框架包装
 */
public final class FrameContentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout contentFrame;
    public final ItemTitleBinding headerBinding;

    public FrameContentBinding(ConstraintLayout rootView, FrameLayout contentFrame, ItemTitleBinding headerBinding) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.headerBinding = headerBinding;
    }

    /**
     * Inflates R.layout.frame_content and looks up each view by its id; the first one missing is named in
     * the exception.
     */
    @NonNull
    public static FrameContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned detached, and the caller
        // must attach it.
        View rootView = inflater.inflate(R.layout.frame_content, null, false);
        int id;
        missingId:
        {
            id = R.id.content_frame;
            FrameLayout contentFrame = rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }
            id = R.id.header_binding;
            View headerBindingView = rootView.findViewById(id);
            if (headerBindingView == null) {
                break missingId;
            }
            // ItemTitleBinding.bind runs its own checks on the header subtree and throws its own
            // missing-view error. A fault inside the header therefore never reaches the throw
            // below.
            ItemTitleBinding headerBinding = ItemTitleBinding.bind(headerBindingView);
            // The root is cast only after both lookups pass, so a root of another type surfaces as
            // ClassCastException.
            return new FrameContentBinding((ConstraintLayout) rootView, contentFrame, headerBinding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
