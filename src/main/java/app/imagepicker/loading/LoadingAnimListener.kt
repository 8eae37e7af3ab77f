package app.imagepicker.loading

import android.animation.ValueAnimator
import com.renvevan.lovetowatch.ltw.widget.loading.LoadingView

/**
 * The animator must produce Int values, as from ofInt, or the cast throws.
 */
class LoadingAnimListener(private val view: LoadingView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // store the current animated value on the view
        view.currentValue = animation.animatedValue as Int
        // redraw view
        view.invalidate()
    }
}
