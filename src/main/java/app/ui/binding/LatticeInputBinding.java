package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.widget.LatticeInputBoxView;

/**
 * 点阵输入框模板 (Template)
 */
public final class LatticeInputBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LatticeInputBoxView latticeInput;
    public final ItemTitleBinding headerBinding;
    public final TextView leftText;
    public final TextView rightText;

    /**
     * Every argument is kept, with leftText and rightText taken in that positional order.
     */
    public LatticeInputBinding(LinearLayout rootView, LatticeInputBoxView latticeInput,
                               ItemTitleBinding headerBinding,
                               TextView leftText, TextView rightText) {
        // latticeInput and headerBinding are expected to belong to the tree under rootView.
        this.rootView = rootView;
        this.latticeInput = latticeInput;
        this.headerBinding = headerBinding;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
