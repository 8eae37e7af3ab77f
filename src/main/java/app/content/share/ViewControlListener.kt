/*
 * Receives the page's addView and removeView callbacks and only logs them, leaving rootView
 * unchanged.
 */
package app.content.share

import android.view.ViewGroup
import app.util.AppLog
import com.kwad.sdk.api.KsContentPage

class ViewControlListener : KsContentPage.ExternalViewControlListener {
    override fun addView(rootView: ViewGroup) {
        AppLog.log("aa", "addView")
    }

    override fun removeView(rootView: ViewGroup) {
        AppLog.log("aa", "removeView")
    }
}
