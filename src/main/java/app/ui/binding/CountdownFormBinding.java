package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.widget.ClearAbleEditText;
import com.renvevan.lovetowatch.ltw.widget.CountDownTextView;

/**
 * 倒计时输入表单模板 (Template)
 */
public final class CountdownFormBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ClearAbleEditText phoneInput;
    public final ClearAbleEditText codeInput;
    public final ImageView closeButton;
    public final CountDownTextView countdownView;
    public final ImageView backButton;
    public final ImageView helpButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView submitText;

    /**
     * Several arguments (guideline, leadingLabel, firstLabel, secondLabel, thirdLabel,
     * finish_label, finish_note) are accepted but not stored, so callers must still pass them in
     * this exact positional order even though no field exposes them.
     */
    public CountdownFormBinding(ConstraintLayout rootView, ClearAbleEditText phoneInput, ClearAbleEditText codeInput, Guideline guideline,
                                ImageView closeButton, CountDownTextView countdownView, ImageView backButton,
                                ImageView helpButton, TextView leadingLabel, TextView titleText,
                                TextView firstLabel, TextView secondLabel, TextView subtitleText,
                                TextView thirdLabel, TextView submitText,
                                TextView finish_label,
                                TextView finish_note) {
        // Only ten of the seventeen arguments are kept; reordering the parameter list would
        // silently swap views of the same type, since the compiler cannot tell TextView arguments
        // apart.
        this.rootView = rootView;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.closeButton = closeButton;
        this.countdownView = countdownView;
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitText = submitText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is the view handed in by the caller; this binding never inflates or attaches
        // it.
        return rootView;
    }
}
