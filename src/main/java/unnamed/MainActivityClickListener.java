/*
 * Shows the update dialog of a MainActivity held as the target when a view is clicked, if
 * ClickThrottle allows the click. Modes 0 and 1 run the same steps, and any other mode throws a
 * NullPointerException on click.
 */
package unnamed;

import android.view.View;

import app.imagepicker.dialog.PopupDialog;
import app.util.ClickThrottle;

import com.renvevan.lovetowatch.ltw.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Cast to MainActivity at click time rather than at construction.
     */
    public final Object target;

    public MainActivityClickListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // When the throttle refuses the click, the dialog is left as it is.
                if (!ClickThrottle.allowClick()) {
                    return;
                }
                PopupDialog popupDialog = ((MainActivity) this.target).getUpdateDialog();
                // updateDialog may still be null, and then the click does nothing.
                if (popupDialog != null) {
                    popupDialog.show();
                }
                return;
            case 1:
                if (!ClickThrottle.allowClick()) {
                    return;
                }
                PopupDialog popupDialog2 = ((MainActivity) this.target).getUpdateDialog();
                if (popupDialog2 != null) {
                    // Mode 1 shows the same dialog that mode 0 shows.
                    popupDialog2.show();
                }
                return;
            default:
                throw null;
        }
    }
}
