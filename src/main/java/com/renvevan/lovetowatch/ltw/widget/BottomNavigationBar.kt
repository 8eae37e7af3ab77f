/*
 * Builds a horizontal bar of equally weighted tabs, each an icon above a centred title, and tracks
 * the selected index. setTabNum creates the tabs and paints them; a click selects a tab, repaints
 * every tab and then tells the listener. Icon arrays are indexed by tab position and read only
 * when painting, so arrays set after setTabNum show at the next click.
 */
package com.renvevan.lovetowatch.ltw.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.renvevan.lovetowatch.ltw.R

/**
 * A row of tabs, each a ConstraintLayout holding its icon (child 0) and title (child 1). The
 * selected tab shows its selected icon; tab 0 starts selected.
 */
class BottomNavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var normalIds: Array<Int> = emptyArray()
    private var selectIds: Array<Int> = emptyArray()
    private var listener: OnTabSelectedListener? = null
    /**
     * setTabNum does not reset this, so rebuilding the tabs keeps the earlier index.
     */
    private var selected = 0

    interface OnTabSelectedListener {
        fun onTabSelected(view: View, position: Int)
    }

    fun setNormalIds(ids: Array<Int>) {
        normalIds = ids
    }

    fun setSelectIds(ids: Array<Int>) {
        selectIds = ids
    }

    fun setOnSelectListener(listener: OnTabSelectedListener) {
        this.listener = listener
    }

    /** Builds num tabs titled from R.array.bottom_tab_titles. */
    fun setTabNum(num: Int) {
        removeAllViews()
        // num must not exceed the number of titles in the array, or titles[i] throws.
        val titles = resources.getStringArray(R.array.bottom_tab_titles)
        for (i in 0 until num) {
            val tab = ConstraintLayout(context)
            val icon = ImageView(context).apply { id = generateViewId() }
            val title = TextView(context).apply {
                text = titles[i]
                textSize = 11f
                gravity = Gravity.CENTER
            }
            // The icon is 24 dp; e.g. at density 2.75 it is 66 px, with a top margin of 16 px.
            val iconSize = (24 * resources.displayMetrics.density).toInt()
            tab.addView(icon, ConstraintLayout.LayoutParams(iconSize, iconSize).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = iconSize / 4
            })
            // Zero width with both side constraints stretches the title across the tab, so its
            // centred text lines up under the icon.
            tab.addView(title, ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topToBottom = icon.id
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            })
            // Each lambda captures its own i, so a tab always reports its own position.
            tab.setOnClickListener { select(i) }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        updateIcons()
    }

    private fun select(position: Int) {
        selected = position
        updateIcons()
        // The listener runs after the repaint, so it sees the new selection on screen; clicking
        // the tab that is already selected reports it again.
        listener?.onTabSelected(getChildAt(position), position)
    }

    private fun updateIcons() {
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as ConstraintLayout
            val ids = if (i == selected) selectIds else normalIds
            // A tab whose position lies beyond the array keeps whatever icon it last had.
            if (i < ids.size) {
                (tab.getChildAt(0) as ImageView).setImageResource(ids[i])
            }
            (tab.getChildAt(1) as TextView).setTextColor(
                ContextCompat.getColor(context, if (i == selected) R.color.theme_start_color else R.color.cl_777777)
            )
        }
    }
}
