/*
 * Logs the start, pause, resume, completion and error of content page videos under the same
 * ContentPage tag as ContentPageListener, and keeps no state.
 */
package app.content.share

import app.util.AppLog

import com.kwad.sdk.api.KsContentPage

/**
 * 视频详情页面播放监听
 */
class ContentVideoListener : KsContentPage.VideoListener {
    override fun onVideoPlayCompleted(item: KsContentPage.ContentItem) {
        AppLog.debug(TAG, "视频PlayCompleted: $item")
    }

    /**
     * errorCode and extraCode are not written to the log; only the item appears.
     */
    override fun onVideoPlayError(item: KsContentPage.ContentItem, errorCode: Int, extraCode: Int) {
        AppLog.debug(TAG, "视频PlayError: $item")
    }

    override fun onVideoPlayPaused(item: KsContentPage.ContentItem) {
        AppLog.debug(TAG, "视频PlayPaused: $item")
    }

    override fun onVideoPlayResume(item: KsContentPage.ContentItem) {
        AppLog.debug(TAG, "视频PlayResume: $item")
    }

    override fun onVideoPlayStart(item: KsContentPage.ContentItem) {
        AppLog.debug(TAG, "视频PlayStart: $item")
    }

    companion object {
        private const val TAG = "ContentPage"
    }
}
