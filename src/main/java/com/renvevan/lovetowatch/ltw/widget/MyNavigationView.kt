package com.renvevan.lovetowatch.ltw.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.navigation.NavigationView

/**
 * The drawer's navigation view.
 */
class MyNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NavigationView(context, attrs)
