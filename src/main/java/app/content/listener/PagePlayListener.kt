package app.content.listener

import app.util.AppLog
import com.kwad.sdk.api.KsContentPage

/**
 * 页面播放监听器
 * 功能：监听页面播放状态变化，包括进入、离开、暂停、继续等事件
 * @param fragment 所属的短视频页面
 */
class PagePlayListener(private val fragment: SmallVideoFragment) : KsContentPage.PageListener {

    /**
     * 页面进入回调
     * 功能：记录页面进入事件
     * @param item 当前视频内容项信息
     */
    override fun onPageEnter(item: KsContentPage.ContentItem) {
        // Each callback only logs, tagged with the fragment's TAG.
        AppLog.d(fragment.TAG, "onPageEnter item=$item")
    }

    /**
     * 页面离开回调
     * 功能：记录页面离开事件
     * @param item 当前视频内容项信息
     */
    override fun onPageLeave(item: KsContentPage.ContentItem) {
        AppLog.d(fragment.TAG, "onPageLeave item=$item")
    }

    /**
     * 页面暂停回调
     * 功能：记录页面暂停事件
     * @param item 当前视频内容项信息
     */
    override fun onPagePause(item: KsContentPage.ContentItem) {
        AppLog.d(fragment.TAG, "onPagePause item=$item")
    }

    /**
     * 页面继续回调
     * 功能：记录页面继续事件
     * @param item 当前视频内容项信息
     */
    override fun onPageResume(item: KsContentPage.ContentItem) {
        AppLog.d(fragment.TAG, "onPageResume item=$item")
    }
}
