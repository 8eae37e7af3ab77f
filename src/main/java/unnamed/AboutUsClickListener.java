/*
 * Handles a view click by dismissing the update dialog of an AboutUsActivity held as the target,
 * but only when ClickThrottle allows the click. Modes 0 and 1 run the same steps, so the mode only
 * picks a switch branch.
 */
package unnamed;

import android.view.View;

import app.imagepicker.dialog.PopupDialog;
import app.util.ClickThrottle;

import com.renvevan.lovetowatch.ltw.ui.set.AboutUsActivity;

/**
 * Routes clicks by mode to an AboutUsActivity passed as target. Modes 0 (cancel) and 1 (close)
 * both dismiss its updateDialog.
 */
public final class AboutUsClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Stored as Object and cast to AboutUsActivity on each click, so a target of another type
     * fails with ClassCastException only when a click arrives.
     */
    public final Object target;

    public AboutUsClickListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // A refused click returns before the dialog is looked up.
                if (!ClickThrottle.allowClick()) {
                    return;
                }
                PopupDialog popupDialog = ((AboutUsActivity) this.target).getUpdateDialog();
                if (popupDialog != null) {
                    popupDialog.dismiss();
                }
                return;
            case 1:
                if (!ClickThrottle.allowClick()) {
                    return;
                }
                PopupDialog popupDialog2 = ((AboutUsActivity) this.target).getUpdateDialog();
                if (popupDialog2 != null) {
                    popupDialog2.dismiss();
                }
                return;
            default:
                // Any mode other than 0 or 1 ends here, and throwing null raises a
                // NullPointerException.
                throw null;
        }
    }
}
