package com.renvevan.lovetowatch.ltw.widget.progressview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.imagepicker.progress.LabelConstraints
import app.imagepicker.progress.ProgressAnimListener
import app.imagepicker.progress.ProgressConfig

/**
 * A progress bar from 0 to 100: a highlight that grows along the bar (horizontal, or vertical when
 * the view is taller than wide) and a label that follows its end. Setting progress animates the
 * highlight from the previous value.
 */
class ProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val highlightView = View(context)
    val labelView = TextView(context)
    var labelConstraints = LabelConstraints.ALIGN_PROGRESS
    var previousProgress = 0f
        private set
    var progress = 0f
        set(value) {
            // The old value is kept before the new one is stored, so the animation runs from it.
            // Setting the same value again animates from that value to itself and does not move.
            previousProgress = field
            // Out-of-range input is clamped, so 150 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0f, MAX)
            // Each set starts its own animator. The listener receives fractions from 0 to 1 over
            // 300 ms.
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 300
                addUpdateListener(ProgressAnimListener(this@ProgressView))
            }.start()
        }
    var labelText: CharSequence
        get() = labelView.text
        set(value) {
            labelView.text = value
        }

    init {
        setBackgroundColor(0xFFE1E1E1.toInt())
        highlightView.setBackgroundColor(0xFFE8353A.toInt())
        addView(highlightView, LayoutParams(0, LayoutParams.MATCH_PARENT))
        val config = ProgressConfig(ProgressConfig.Builder(context))
        labelView.text = config.text
        labelView.textSize = config.textSize
        labelView.setTextColor(config.textColor)
        labelView.gravity = config.gravity
        labelView.typeface = config.typeface
        addView(labelView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * A square view counts as horizontal.
     */
    fun isVertical(): Boolean = height > width

    private fun length(): Int = if (isVertical()) height else width

    /** Where the label starts so that its end meets the end of the highlight at this progress. */
    fun labelPosition(progress: Float): Float {
        val labelLength = if (isVertical()) labelView.height else labelView.width
        // With width 400, progress 50 and a label 60 wide, the label starts at 400*50/100-60 =
        // 140. Near the start the result is negative and is held at 0, so the label stays inside
        // the bar.
        return (length() * progress / MAX - labelLength).coerceAtLeast(0f)
    }

    companion object {
        const val MAX = 100f

        /** The highlight's length at fraction value of the way from the previous progress. */
        @JvmStatic
        fun progressSize(view: ProgressView, value: Float): Float {
            // With previous 20, progress 60 and fraction 0.5, the current value is 40. On a bar
            // 300 long that gives a highlight of 120.
            val current = view.previousProgress + (view.progress - view.previousProgress) * value
            return view.length() * current / MAX
        }
    }
}
