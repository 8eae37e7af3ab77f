/*
 * Spins a 270-degree arc. An endlessly repeating one-second animator over 0 to 360 starts when the
 * view is attached and is cancelled when it is detached, and its update listener is given this
 * view. onDraw uses currentValue as the arc's start angle in degrees.
 */
package com.renvevan.lovetowatch.ltw.widget.loading

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.imagepicker.loading.LoadingAnimListener

/**
 * A spinning arc; currentValue is the arc's start angle, animated while the view is attached.
 */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    var currentValue = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The stroke is four density-independent pixels; e.g. at density 3 it is 12 px.
        strokeWidth = 4 * resources.displayMetrics.density
        color = 0xFFE8353A.toInt()
    }
    private val arc = RectF()
    private val animator = ValueAnimator.ofInt(0, 360).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener(LoadingAnimListener(this@LoadingView))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is centred on the oval's edge, so insetting by the full stroke width keeps it
        // inside the view.
        val inset = paint.strokeWidth
        arc.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(arc, currentValue.toFloat(), 270f, false, paint)
    }
}
