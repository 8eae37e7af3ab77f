package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StatsPanelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ItemTitleBinding headerBinding;
    public final TextView firstStatText;
    public final TextView secondStatText;
    public final TextView thirdStatText;
    public final TextView fourthStatText;
    public final TextView fifthStatText;
    public final TextView sixthStatText;

    /**
     * The six stat arguments map in order onto first through sixth fields; finish_label and
     * finish_note are dropped.
     */
    public StatsPanelBinding(ConstraintLayout rootView, ItemTitleBinding headerBinding,
                             TextView stats_1,
                             TextView stats_2,
                             TextView stats_3, TextView stats_4, TextView stats_5,
                             TextView stats_6,
                             View finish_label, View finish_note) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        // Field order follows argument order, so stats_1 must be the view meant as the first
        // statistic.
        this.firstStatText = stats_1;
        this.secondStatText = stats_2;
        this.thirdStatText = stats_3;
        this.fourthStatText = stats_4;
        this.fifthStatText = stats_5;
        this.sixthStatText = stats_6;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
