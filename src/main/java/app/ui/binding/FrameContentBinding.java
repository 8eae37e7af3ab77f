package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 框架包装模板 (Template)
 */
public final class FrameContentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout contentFrame;
    public final ItemTitleBinding headerBinding;

    /**
     * All three references are stored unchanged; contentFrame and the header's views belong to the
     * same tree as rootView.
     */
    public FrameContentBinding(ConstraintLayout rootView, FrameLayout contentFrame, ItemTitleBinding headerBinding) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.headerBinding = headerBinding;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the stored root so the caller can attach the bound tree.
        return rootView;
    }
}
