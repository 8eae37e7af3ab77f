package unnamed;

import android.view.View;

import app.binding.CallbackObserver;
import app.imagepicker.dialog.PopupDialog;
import app.repository.ConfigRepository;

import com.renvevan.lovetowatch.ltw.ui.set.SetActivity;

/**
 * The logout dialog of a SetActivity passed as target: mode 0 ("留下") only closes the dialog;
 * mode 1 ("继续") also asks the server to log out, and its success logs the user out here.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogButtonListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The target must be a SetActivity, or the cast throws ClassCastException.
        SetActivity activity = (SetActivity) this.target;
        // The dialog is closed first in both modes, before any request is sent.
        PopupDialog popupDialog = activity.getLogoutDialog();
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        if (this.mode == 1) {
            ConfigRepository repository = activity.mUserViewModel.getConfigRepository();
            // The logout result goes to a CallbackObserver on the same view model the activity
            // uses.
            repository.request(repository.getVideoApi().logout(), new CallbackObserver(activity.mUserViewModel), false);
        }
    }
}
