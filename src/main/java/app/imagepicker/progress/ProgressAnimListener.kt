package app.imagepicker.progress

import android.animation.ValueAnimator
import com.renvevan.lovetowatch.ltw.widget.progressview.ProgressView

class ProgressAnimListener(private val view: ProgressView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float

        // Moves from the previous label position to the target one as value goes from 0 to 1, in
        // either direction. For example, with previous 100 and target 300, value 0.5 gives 200.
        val from = view.labelPosition(view.previousProgress)
        val position = from + value * (view.labelPosition(view.progress) - from)

        // The label moves only under ALIGN_PROGRESS.
        if (view.labelConstraints == LabelConstraints.ALIGN_PROGRESS) {
            if (view.isVertical()) {
                view.labelView.y = position                // label view follows the progress
            } else {
                view.labelView.x = position                // label view follows the progress
            }
        }

        // resize the highlight only when it already has layout params
        val highlightView = view.highlightView
        highlightView.layoutParams?.let { params ->
            if (view.isVertical()) {
                params.height = ProgressView.progressSize(view, value).toInt()
            } else {
                params.width = ProgressView.progressSize(view, value).toInt()
            }
            // Assigning the params back requests a new layout.
            highlightView.layoutParams = params
        }
    }
}
