/*
 * A numeric password field limited to four characters by an input filter, with centred text. After
 * each edit the whole current text goes to the single registered listener. setContent fills the
 * box and puts the caret at the end.
 */
package com.renvevan.lovetowatch.ltw.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

/**
 * A four-digit passcode box; every change of its content is reported to the listener.
 */
class LatticeInputBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    private var listener: OnTextChangeListener? = null

    interface OnTextChangeListener {
        fun onTextChange(s: String)
    }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(4))
        gravity = Gravity.CENTER
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This also fires for programmatic changes, so setContent reaches the listener
                // too; with no listener set, edits go unreported.
                listener?.onTextChange(s.toString())
            }
        })
    }

    fun setOnTextChangeListener(listener: OnTextChangeListener) {
        this.listener = listener
    }

    fun getContent(): String = text.toString()

    fun setContent(content: String) {
        setText(content)
        // The caret goes after the last character, so typing continues from the end.
        setSelection(content.length)
    }
}
