package app.content.listener

import app.util.AppLog
import com.kwad.sdk.api.KsContentPage

/**
 * 视频播放监听器
 * 功能：监听视频播放状态变化，包括开始、暂停、继续、结束、错误等事件
 * @param fragment 所属的短视频页面
 */
class VideoPlayListener(private val fragment: SmallVideoFragment) : KsContentPage.VideoListener {

    /**
     * 视频播放结束回调
     * 功能：记录视频播放结束事件
     * @param item 当前视频内容项信息
     */
    override fun onVideoPlayCompleted(item: KsContentPage.ContentItem) {
        // Every callback here only logs and uses the tag of the owning SmallVideoFragment.
        AppLog.d(fragment.TAG, "onVideoPlayCompleted item=$item")
    }

    /**
     * 视频播放错误回调
     * 功能：记录视频播放错误事件
     * @param item 当前视频内容项信息
     * @param errorType 错误类型
     * @param errorCode 错误码
     */
    override fun onVideoPlayError(item: KsContentPage.ContentItem, errorType: Int, errorCode: Int) {
        // errorType and errorCode do not appear in the log line; only the item is printed.
        AppLog.d(
            fragment.TAG,
            "onVideoPlayError item=$item"
        )
    }

    /**
     * 视频播放暂停回调
     * 功能：记录视频播放暂停事件
     * @param item 当前视频内容项信息
     */
    override fun onVideoPlayPaused(item: KsContentPage.ContentItem) {
        AppLog.d(fragment.TAG, "onVideoPlayPaused item=$item")
    }

    /**
     * 视频播放继续回调
     * 功能：记录视频播放继续事件
     * @param item 当前视频内容项信息
     */
    override fun onVideoPlayResume(item: KsContentPage.ContentItem) {
        AppLog.d(fragment.TAG, "onVideoPlayResume item=$item")
    }

    /**
     * 视频播放开始回调
     * 功能：记录视频播放开始事件
     * @param item 当前视频内容项信息
     */
    override fun onVideoPlayStart(item: KsContentPage.ContentItem) {
        AppLog.d(fragment.TAG, "onVideoPlayStart item=$item")
    }
}
