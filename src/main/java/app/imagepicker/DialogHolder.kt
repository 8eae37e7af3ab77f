package app.imagepicker

import androidx.appcompat.app.AlertDialog

/**
 * Holds the one loading dialog that LifeBaseActivity shows and dismisses.
 */
object DialogHolder {
    /**
     * A single slot: storing a new dialog drops the reference to the previous one.
     */
    var dialog: AlertDialog? = null
}
