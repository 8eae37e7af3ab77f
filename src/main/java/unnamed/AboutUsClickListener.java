package unnamed;

import android.view.View;

import app.lib.base.core.ui.update.PopupDialog;
import app.util.ClickThrottle;

import com.renvevan.lovetowatch.ltw.ui.set.AboutUsActivity;

/**
 * Routes clicks by mode to an AboutUsActivity passed as target. Modes 0 and 1 both show its
 * updateDialog.
 */
public final class AboutUsClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public AboutUsClickListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        ClickThrottle clickThrottle = ClickThrottle.INSTANCE;
        switch (i) {
            case 0:
                // Clicks refused by the shared throttle are ignored before the target is cast or
                // touched.
                if (true ^ clickThrottle.allowClick()) {
                    return;
                }
                PopupDialog popupDialog = ((AboutUsActivity) this.target).updateDialog;
                // updateDialog may be unset, and then the click has no effect.
                if (popupDialog != null) {
                    popupDialog.show();
                }
                return;
            case 1:
                if (true ^ clickThrottle.allowClick()) {
                    return;
                }
                PopupDialog popupDialog2 = ((AboutUsActivity) this.target).updateDialog;
                if (popupDialog2 != null) {
                    popupDialog2.show();
                }
                return;
            default:
                // Any mode other than 0 or 1 ends in a NullPointerException on click.
                throw null;
        }
    }
}
