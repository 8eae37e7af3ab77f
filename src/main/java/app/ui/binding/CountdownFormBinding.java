/*
 * Inflates a form layout with two ClearAbleEditText inputs, a CountDownTextView, image buttons and
 * several text views, and hands them out as final fields. inflate checks sixteen ids in a fixed
 * order, and the first one missing aborts with a NullPointerException that names it. A layout edit
 * that drops or renames any of these ids therefore fails when the form is inflated, not when a
 * field is first used. The binding keeps the root and nine of the views as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.widget.ClearAbleEditText;
import com.renvevan.lovetowatch.ltw.widget.CountDownTextView;
import com.renvevan.lovetowatch.ltw.R;

/**
 * 倒计时输入表单
 */
public final class CountdownFormBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ClearAbleEditText phoneInput;
    public final ClearAbleEditText codeInput;
    public final ImageView closeButton;
    public final CountDownTextView countdownView;
    public final ImageView backButton;
    public final ImageView helpButton;
    public final TextView countdownRegistration;
    public final TextView countdownAgreement;
    public final TextView submitText;

    /**
     * Argument order matches the lookup order in inflate. Most parameters share the TextView type,
     * so a call with two of them swapped still compiles and quietly binds the wrong view to a
     * field; keep the call and this list aligned.
     */
    public CountdownFormBinding(ConstraintLayout rootView, ClearAbleEditText phoneInput, ClearAbleEditText codeInput, Guideline guideline,
                                ImageView closeButton, CountDownTextView countdownView, ImageView backButton,
                                ImageView helpButton, TextView leadingLabel, TextView countdownRegistration,
                                TextView firstLabel, TextView secondLabel, TextView countdownAgreement,
                                TextView thirdLabel, TextView submitText,
                                TextView finish_label,
                                TextView finish_note) {
        this.rootView = rootView;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.closeButton = closeButton;
        this.countdownView = countdownView;
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.countdownRegistration = countdownRegistration;
        this.countdownAgreement = countdownAgreement;
        this.submitText = submitText;
    }

    /**
     * Inflates R.layout.countdown_form and looks up each view by its id; the first one missing is named in
     * the exception.
     */
    @NonNull
    public static CountdownFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root is returned detached,
        // without layout params from any parent. The caller must add getRoot() to a container.
        View rootView = inflater.inflate(R.layout.countdown_form, null, false);
        int id;
        // id is assigned before each lookup, so a break leaves it at the id that failed. For
        // example, if R.id.btn_countdown is absent, the message ends with that id's full resource
        // name in package:id/entry form.
        missingId:
        {
            id = R.id.edittext_phone;
            // findViewById is generic and the cast happens at assignment. A view of another type
            // under this id throws ClassCastException, not the missing-view error, and the same
            // holds for every typed lookup below.
            ClearAbleEditText phoneInput = rootView.findViewById(id);
            if (phoneInput == null) {
                break missingId;
            }
            id = R.id.edittext_code;
            ClearAbleEditText codeInput = rootView.findViewById(id);
            if (codeInput == null) {
                break missingId;
            }
            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.btn_countdown;
            // The view under R.id.btn_countdown has to be a CountDownTextView.
            CountDownTextView countdownView = rootView.findViewById(id);
            if (countdownView == null) {
                break missingId;
            }
            id = R.id.iv_back;
            // The view under R.id.iv_back is held as backButton.
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.help_button;
            ImageView helpButton = rootView.findViewById(id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.leading_label;
            TextView leadingLabel = rootView.findViewById(id);
            if (leadingLabel == null) {
                break missingId;
            }
            id = R.id.countdown_registration;
            TextView countdownRegistration = rootView.findViewById(id);
            if (countdownRegistration == null) {
                break missingId;
            }
            id = R.id.first_label;
            TextView firstLabel = rootView.findViewById(id);
            if (firstLabel == null) {
                break missingId;
            }
            id = R.id.second_label;
            TextView secondLabel = rootView.findViewById(id);
            if (secondLabel == null) {
                break missingId;
            }
            id = R.id.countdown_agreement;
            TextView countdownAgreement = rootView.findViewById(id);
            if (countdownAgreement == null) {
                break missingId;
            }
            id = R.id.third_label;
            TextView thirdLabel = rootView.findViewById(id);
            if (thirdLabel == null) {
                break missingId;
            }
            id = R.id.btn_login;
            // The view under R.id.btn_login is held as a plain TextView named submitText.
            TextView submitText = rootView.findViewById(id);
            if (submitText == null) {
                break missingId;
            }
            id = R.id.finish_label;
            TextView finish_label = rootView.findViewById(id);
            if (finish_label == null) {
                break missingId;
            }
            id = R.id.finish_note;
            TextView finish_note = rootView.findViewById(id);
            if (finish_note == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after all sixteen lookups have passed.
            return new CountdownFormBinding((ConstraintLayout) rootView, phoneInput, codeInput, guideline, closeButton, countdownView, backButton, helpButton, leadingLabel, countdownRegistration, firstLabel, secondLabel, countdownAgreement, thirdLabel, submitText, finish_label, finish_note);
        }
        // This point is reached only through a break, so id always holds an assigned value here.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
