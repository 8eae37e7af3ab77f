/*
 * Inflates a card layout holding a title header, five text views, three SingleLinearBinding rows
 * and a divider view. inflate checks nine ids in order, passing R.id.header_binding to
 * ItemTitleBinding.bind and passing R.id.finish_label, R.id.finish_note and R.id.footer_binding to
 * SingleLinearBinding.bind. Each nested bind throws its own missing-view error for ids inside its
 * subtree. Fields hold the root, the header binding and the five text views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.R;

public final class InfoCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ItemTitleBinding headerBinding;
    public final TextView tvVersionName;
    public final TextView tvCheckUpdate;
    public final TextView tvUserAgreement;
    public final TextView tvPrivacyPolicy;
    public final TextView tvCopyright;

    /**
     * Arguments follow inflate's lookup order. The five TextView parameters share one type, so
     * swapping two of them in a call still compiles and binds the wrong views to fields.
     */
    public InfoCardBinding(ConstraintLayout rootView,
                           ItemTitleBinding headerBinding,
                           TextView tvVersionName,
                           TextView tvCheckUpdate,
                           TextView tvUserAgreement, TextView tvPrivacyPolicy, TextView tvCopyright,
                           SingleLinearBinding finish_label,
                           SingleLinearBinding finish_note,
                           View dividerView,
                           SingleLinearBinding footerBinding) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.tvVersionName = tvVersionName;
        this.tvCheckUpdate = tvCheckUpdate;
        this.tvUserAgreement = tvUserAgreement;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvCopyright = tvCopyright;
    }

    /**
     * Inflates R.layout.info_card and looks up each view by its id; the first one missing is named in
     * the exception.
     */
    @NonNull
    public static InfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the card root is returned detached, and the
        // caller must attach it.
        View rootView = inflater.inflate(R.layout.info_card, null, false);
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
            id = R.id.tv_version_name;
            TextView tvVersionName = rootView.findViewById(id);
            if (tvVersionName == null) {
                break missingId;
            }
            id = R.id.tv_check_update;
            TextView tvCheckUpdate = rootView.findViewById(id);
            if (tvCheckUpdate == null) {
                break missingId;
            }
            id = R.id.tv_user_agreement;
            TextView tvUserAgreement = rootView.findViewById(id);
            if (tvUserAgreement == null) {
                break missingId;
            }
            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = rootView.findViewById(id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }
            id = R.id.tv_copyright;
            TextView tvCopyright = rootView.findViewById(id);
            if (tvCopyright == null) {
                break missingId;
            }
            id = R.id.finish_label;
            // The finish_label subtree must be a LinearLayout that contains R.id.single_child,
            // because SingleLinearBinding.bind casts the subtree and looks that id up inside it.
            View finish_labelView = rootView.findViewById(id);
            if (finish_labelView == null) {
                break missingId;
            }
            SingleLinearBinding finish_label = SingleLinearBinding.bind(finish_labelView);
            id = R.id.finish_note;
            View finish_noteView = rootView.findViewById(id);
            if (finish_noteView == null) {
                break missingId;
            }
            SingleLinearBinding finish_note = SingleLinearBinding.bind(finish_noteView);
            id = R.id.divider_view;
            // The divider only needs to exist; any View type passes this lookup.
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }
            id = R.id.footer_binding;
            View footerBindingView = rootView.findViewById(id);
            if (footerBindingView == null) {
                break missingId;
            }
            // If the footer lacks R.id.single_child, SingleLinearBinding.bind throws naming
            // R.id.single_child, not R.id.footer_binding.
            SingleLinearBinding footerBinding = SingleLinearBinding.bind(footerBindingView);
            // The root is cast to ConstraintLayout only after all nine lookups and the four nested
            // binds succeed.
            return new InfoCardBinding((ConstraintLayout) rootView, headerBinding, tvVersionName, tvCheckUpdate, tvUserAgreement, tvPrivacyPolicy, tvCopyright, finish_label, finish_note, dividerView, footerBinding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
