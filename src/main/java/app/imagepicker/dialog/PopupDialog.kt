/*
 * Wraps a CommonDialog whose style is picked by gravity, and keeps the window's layout params so
 * callers can adjust them. setSize and setCancelable return this for chaining. Size changes and
 * cancelOnTouchOutside take effect only when applyAttributes writes them to the window, so it is
 * called last.
 */
package app.imagepicker.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.renvevan.lovetowatch.ltw.R
import com.renvevan.lovetowatch.ltw.widget.dialog.CommonDialog

class PopupDialog(private val context: Context, private val view: View, gravity: Int) {
    var cancelOnTouchOutside = true
    lateinit var dialog: CommonDialog
    private val window : Window?
    private var layoutParams: WindowManager.LayoutParams? = null

    init {
        // Only BOTTOM and CENTER assign dialog; any other gravity leaves it uninitialized, so
        // setContentView below would throw.
        when (gravity) {
            Gravity.BOTTOM -> dialog = CommonDialog(context, R.style.dialog1)
            Gravity.CENTER -> dialog = CommonDialog(context, R.style.dialog2)
        }

        dialog.setContentView(view)
        window = dialog.window

        window?.attributes?.let {
            layoutParams = it
            layoutParams!!.gravity = gravity
        }
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun setCancelable(cancelable: Boolean): PopupDialog {
        dialog.setCancelable(cancelable)
        return this
    }

    /**
     * For example, setSize(true, false) gives full width and content height. When the window had
     * no attributes, nothing changes.
     */
    fun setSize(matchX: Boolean, matchY: Boolean): PopupDialog {
        if (matchX) {
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        if (matchY) {
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        return this
    }

    fun applyAttributes(): PopupDialog {
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        window!!.attributes = layoutParams
        return this
    }

}
