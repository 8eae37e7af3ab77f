/*
 * Logs each enter, leave, pause and resume of a content page item under the ContentPage tag, with
 * the item's string form; it keeps no state, and ContentFragment sets a new instance on each page
 * it loads.
 */
package app.content.share

import app.util.AppLog

import com.kwad.sdk.api.KsContentPage

/**
 * 内容页面监听类
 */
class ContentPageListener : KsContentPage.PageListener {

    override fun onPageEnter(item: KsContentPage.ContentItem) {
        AppLog.debug(TAG, "页面Enter:$item")
    }

    override fun onPageLeave(item: KsContentPage.ContentItem) {
        AppLog.debug(TAG, "页面Leave: $item")
    }

    override fun onPagePause(item: KsContentPage.ContentItem) {
        AppLog.debug(TAG, "页面Pause$item")
    }

    override fun onPageResume(item: KsContentPage.ContentItem) {
        AppLog.debug(TAG, "页面Resume:$item")
    }

    companion object {
        private const val TAG = "ContentPage"
    }
}
