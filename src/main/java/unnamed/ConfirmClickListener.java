package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.imagepicker.dialog.PopupDialog;
import app.ui.binding.StatsPanelBinding;
import app.util.ClearCacheTask;

import com.renvevan.lovetowatch.ltw.R;
import com.renvevan.lovetowatch.ltw.ui.set.SetActivity;

/**
 * The clear-cache dialog of a SetActivity passed as target: mode 0 (confirm) clears Glide's disk
 * cache on a worker thread and shows the size as 0.00MB; mode 1 (cancel) only closes the dialog.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ConfirmClickListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The target must be a SetActivity, or the cast throws ClassCastException.
        SetActivity activity = (SetActivity) this.target;
        if (this.mode == 0) {
            // The clear runs on a new thread and is not awaited. The label shows 0.00MB at once,
            // whether or not the delete has finished.
            new Thread(new ClearCacheTask(activity.getApplicationContext())).start();
            StatsPanelBinding binding = activity.binding;
            binding.tvCacheData.setText("0.00MB");
            binding.tvCacheData.setTextColor(ContextCompat.getColor(activity, R.color.cl_777777));
        }
        // Both modes close the dialog. The null check covers a dialog that was never created.
        PopupDialog popupDialog = activity.getCacheDialog();
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
    }
}
