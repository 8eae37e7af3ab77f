package com.renvevan.lovetowatch.ltw.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.renvevan.lovetowatch.ltw.R

/**
 * The "get code" button. The caller sets mTime and sends message 0; each message counts one
 * second down and shows "Ns", and at zero the button is enabled again with its original label.
 */
class CountDownTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var mTime = 0
    /**
     * Captured once from the XML text, after the superclass has set it, and restored when the
     * count ends.
     */
    private val label: CharSequence = text
    val mHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 0) {
            // Counts down before showing: mTime 60 shows "59s" first, and the label returns when
            // mTime reaches 0.
            mTime--
            if (mTime > 0) {
                text = String.format("%ss", mTime)
                sendNext()
            } else {
                text = label
                isEnabled = true
                setTextColor(ContextCompat.getColor(context, R.color.color_777777))
            }
        }
        true
    }

    private fun sendNext() {
        mHandler.sendMessageDelayed(mHandler.obtainMessage(0), 1000)
    }

    override fun onDetachedFromWindow() {
        // Pending ticks are dropped on detach, so the count stops without restoring the label.
        mHandler.removeMessages(0)
        super.onDetachedFromWindow()
    }
}
