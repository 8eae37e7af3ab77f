/*
 * Inflates a panel with a ConstraintLayout root, an included title header, six text views and two
 * further required views. It exposes the header binding and the six text views. inflate checks
 * nine ids in order and binds R.id.header_binding through ItemTitleBinding.bind before the text
 * views. An outer miss throws naming that id, while a miss inside the header throws from
 * ItemTitleBinding.bind. Renaming any of these ids in the layout makes inflate fail.
 */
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
    public final TextView tvTeenagerMode;
    public final TextView tvTeenagermodeSwitch;
    public final TextView tvClearCache;
    public final TextView tvCacheData;
    public final TextView tvAboutUs;
    public final TextView tvLoginOutSafely;

    /**
     * The six text arguments map in order onto the six fields; finish_label and finish_note are
     * dropped.
     */
    public StatsPanelBinding(ConstraintLayout rootView, ItemTitleBinding headerBinding,
                             TextView tvTeenagerMode,
                             TextView tvTeenagermodeSwitch,
                             TextView tvClearCache, TextView tvCacheData, TextView tvAboutUs,
                             TextView tvLoginOutSafely,
                             View finish_label, View finish_note) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        // Field order follows argument order, so tvTeenagerMode must be the view meant as the first
        // row.
        this.tvTeenagerMode = tvTeenagerMode;
        this.tvTeenagermodeSwitch = tvTeenagermodeSwitch;
        this.tvClearCache = tvClearCache;
        this.tvCacheData = tvCacheData;
        this.tvAboutUs = tvAboutUs;
        this.tvLoginOutSafely = tvLoginOutSafely;
    }

    /**
     * Inflates R.layout.stats_panel and looks up each view by its id; the first one missing is named in
     * the exception.
     */
    @NonNull
    public static StatsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the panel root comes back detached; the
        // caller adds getRoot() to a container.
        View rootView = inflater.inflate(R.layout.stats_panel, null, false);
        int id;
        missingId:
        {
            id = R.id.header_binding;
            // This view is fetched as a plain View; ItemTitleBinding.bind casts it to FrameLayout
            // and checks four ids inside it.
            View headerBindingView = rootView.findViewById(id);
            if (headerBindingView == null) {
                break missingId;
            }
            ItemTitleBinding headerBinding = ItemTitleBinding.bind(headerBindingView);
            id = R.id.tv_teenager_mode;
            // Each text-view id maps onto the field of matching name, for example
            // R.id.tv_clear_cache to tvClearCache.
            TextView tvTeenagerMode = rootView.findViewById(id);
            if (tvTeenagerMode == null) {
                break missingId;
            }
            id = R.id.tv_teenagermode_switch;
            TextView tvTeenagermodeSwitch = rootView.findViewById(id);
            if (tvTeenagermodeSwitch == null) {
                break missingId;
            }
            id = R.id.tv_clear_cache;
            TextView tvClearCache = rootView.findViewById(id);
            if (tvClearCache == null) {
                break missingId;
            }
            id = R.id.tv_cache_data;
            TextView tvCacheData = rootView.findViewById(id);
            if (tvCacheData == null) {
                break missingId;
            }
            id = R.id.tv_about_us;
            TextView tvAboutUs = rootView.findViewById(id);
            if (tvAboutUs == null) {
                break missingId;
            }
            id = R.id.tv_login_out_safely;
            TextView tvLoginOutSafely = rootView.findViewById(id);
            if (tvLoginOutSafely == null) {
                break missingId;
            }
            id = R.id.finish_label;
            // This is fetched as a plain View, so any view type under R.id.finish_label passes;
            // the same goes for R.id.finish_note below.
            View finish_label = rootView.findViewById(id);
            if (finish_label == null) {
                break missingId;
            }
            id = R.id.finish_note;
            View finish_note = rootView.findViewById(id);
            if (finish_note == null) {
                break missingId;
            }
            // The six TextView arguments must stay in lookup order here. Because they share one
            // type, a swap still compiles and binds the wrong views to fields.
            return new StatsPanelBinding((ConstraintLayout) rootView, headerBinding, tvTeenagerMode, tvTeenagermodeSwitch, tvClearCache, tvCacheData, tvAboutUs, tvLoginOutSafely, finish_label, finish_note);
        }
        // id is set before each lookup, so a missing R.id.tv_about_us, for example, leaves id at
        // that value and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
