/*
 * Dialog dismiss listener that does nothing; its one stateless INSTANCE can be reused for any
 * dialog.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DismissNoOp implements DialogInterface.OnDismissListener {
    public static final DismissNoOp INSTANCE = new DismissNoOp();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
