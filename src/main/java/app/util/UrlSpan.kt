/*
 * Clickable text span that opens BrowserActivity with the span's url and title and "needHeader"
 * set to true, and draws its text without underline or background highlight.
 */
package app.util

import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.renvevan.lovetowatch.ltw.ui.browser.BrowserActivity

class UrlSpan(val url: String, val title: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putBoolean("needHeader", true)
        bundle.putString("title", title)
        ActivityUtils.startActivityWithBundle(BrowserActivity::class.java, bundle)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call applies the link color and underline first; the two lines after it
        // override the background and the underline.
        super.updateDrawState(ds)
        ds.bgColor = Color.TRANSPARENT
        ds.isUnderlineText = false
    }
}
