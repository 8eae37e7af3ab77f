package app.update

import android.content.DialogInterface
import com.renvevan.lovetowatch.ltw.MainActivity

/**
 * Once the update dialog is gone, the timer that opened it is disposed.
 */
class UpdateDialogDismissListener(val activity: MainActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        // Does nothing when the activity holds no disposable.
        activity.disposable?.dispose()
    }
}
