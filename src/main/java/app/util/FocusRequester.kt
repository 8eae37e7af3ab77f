/*
 * Runnable that makes a view focusable, including in touch mode, gives it focus and asks the input
 * method to show the soft keyboard for it.
 */
package app.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class FocusRequester(val view: View) : Runnable {

    override fun run() {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        view.requestFocus()
        imm.showSoftInput(view, 0)
    }
}
