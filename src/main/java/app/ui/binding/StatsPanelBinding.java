package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.R;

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

    /**
     * Inflates R.layout.stats_panel and looks up each view by its id; the first one missing is named in
     * the exception.
     */
    @NonNull
    public static StatsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.stats_panel, null, false);
        int id;
        missingId:
        {
            id = R.id.header_binding;
            View headerBindingView = rootView.findViewById(id);
            if (headerBindingView == null) {
                break missingId;
            }
            ItemTitleBinding headerBinding = ItemTitleBinding.bind(headerBindingView);
            id = R.id.tv_teenager_mode;
            TextView stats_1 = rootView.findViewById(id);
            if (stats_1 == null) {
                break missingId;
            }
            id = R.id.tv_teenagermode_switch;
            TextView stats_2 = rootView.findViewById(id);
            if (stats_2 == null) {
                break missingId;
            }
            id = R.id.tv_clear_cache;
            TextView stats_3 = rootView.findViewById(id);
            if (stats_3 == null) {
                break missingId;
            }
            id = R.id.tv_cache_data;
            TextView stats_4 = rootView.findViewById(id);
            if (stats_4 == null) {
                break missingId;
            }
            id = R.id.tv_about_us;
            TextView stats_5 = rootView.findViewById(id);
            if (stats_5 == null) {
                break missingId;
            }
            id = R.id.tv_login_out_safely;
            TextView stats_6 = rootView.findViewById(id);
            if (stats_6 == null) {
                break missingId;
            }
            id = R.id.finish_label;
            View finish_label = rootView.findViewById(id);
            if (finish_label == null) {
                break missingId;
            }
            id = R.id.finish_note;
            View finish_note = rootView.findViewById(id);
            if (finish_note == null) {
                break missingId;
            }
            return new StatsPanelBinding((ConstraintLayout) rootView, headerBinding, stats_1, stats_2, stats_3, stats_4, stats_5, stats_6, finish_label, finish_note);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
