package unnamed;

import android.view.View;

import app.imagepicker.dialog.PopupDialog;

import com.renvevan.lovetowatch.ltw.ui.set.EditProfileActivity;

/**
 * The unsaved-changes dialog of an EditProfileActivity passed as target: index 0 leaves without
 * saving, index 1 saves the nickname (the screen closes once the server has it).
 */
public final class OnClickIndexListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public OnClickIndexListener(int index, Object obj) {
        this.index = index;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The target must be an EditProfileActivity, or the cast throws ClassCastException.
        EditProfileActivity activity = (EditProfileActivity) this.target;
        PopupDialog popupDialog = activity.getExitDialog();
        // Only index 0 leaves. Any other index saves.
        if (this.index == 0) {
            if (popupDialog != null) {
                popupDialog.dismiss();
            }
            activity.finish();
        } else {
            // The dialog is not dismissed on this path.
            activity.submitNickname();
        }
    }
}
