package com.renvevan.lovetowatch.ltw.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The short-video page's container.
 */
class MyFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
