/*
 * Implements the KsContentPage video callbacks that FeedFragment attaches, logging each one under
 * tag "aa" along with the item; playback state is not tracked or acted on.
 */
package app.content.share

import app.util.AppLog
import com.kwad.sdk.api.KsContentPage

class VideoEventListener : KsContentPage.VideoListener {
    override fun onVideoPlayCompleted(item: KsContentPage.ContentItem) {
        AppLog.log("aa", "onVideoPlayCompleted item=$item")
    }

    /**
     * The what and extra codes are left out of the log.
     */
    override fun onVideoPlayError(item: KsContentPage.ContentItem, what: Int, extra: Int) {
        AppLog.log("aa", "onVideoPlayError item=$item")
    }

    override fun onVideoPlayPaused(item: KsContentPage.ContentItem) {
        AppLog.log("aa", "onVideoPlayPaused item=$item")
    }

    override fun onVideoPlayResume(item: KsContentPage.ContentItem) {
        AppLog.log("aa", "onVideoPlayResume item=$item")
    }

    override fun onVideoPlayStart(item: KsContentPage.ContentItem) {
        AppLog.log("aa", "onVideoPlayStart item=$item")
    }
}
