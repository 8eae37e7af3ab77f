/*
 * Builds a feed page from the ad SDK's load manager and attaches video, page and share listeners
 * built from this fragment. It then places either that feed's fragment or a teenager-mode
 * placeholder into the container. loadPage must run before showContent, because the feed branch
 * dereferences feedPage with !!. An IndexedValue event with index 3000001 runs showContent again,
 * so changing the stored flag and posting that event swaps the child fragment.
 */
package app.content.listener

import android.content.Context
import androidx.fragment.app.commit
import app.update.base.BaseFragment
import app.event.IndexedValue
import app.ui.binding.CustomFrameBinding
import app.ui.teen.TeenagerModeFragment
import app.util.ToolbarHelper
import com.renvevan.lovetowatch.ltw.R
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedPage
import com.kwad.sdk.api.KsScene

/**
 * 短视频
 */
class SmallVideoFragment : BaseFragment<CustomFrameBinding>() {

    /**
     * 信息流页面
     */
    private var feedPage: KsFeedPage? = null

    /**
     * 日志tag
     */
    var TAG = "SmallVideoFragment"

    /**
     * 初始化加载视频
     */
    override fun loadPage() {
        /**
         * 场景构建，参数为信息流 posId
         */
        val scene = KsScene.Builder(0L).build()

        /**
         * 加载信息流页面
         */
        feedPage = KsAdSDK.getLoadManager().loadFeedPage(scene)
        // The video and page listeners log through this fragment's TAG, so changing TAG changes
        // their log tag too.
        feedPage!!.setVideoListener(VideoPlayListener(this))
        feedPage!!.setPageListener(PagePlayListener(this))
        feedPage!!.setShareListener(ShareListenerBridge(this))

        showContent()

    }

    override fun initView() {
        ToolbarHelper.fitStatusBar(requireContext(), binding.customFrame)
    }

    override fun inflateBinding(): CustomFrameBinding {
        return CustomFrameBinding.inflate(layoutInflater)
    }

    override fun onEvent(action: Any) {
        // Any action that is not an IndexedValue throws here; index 3000001 re-checks teenager
        // mode and swaps the content.
        if ((action as IndexedValue<*>).index == 3000001) {
            showContent()
        }
    }

    fun showContent() {
        // This is the same preference file that UpdateClickListener reads its download url from. A
        // missing teenager_mode key counts as false, so the feed is shown.
        val sp = hostContext().getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE)
        if (sp.getBoolean("teenager_mode", false)) {
            // allowStateLoss lets the swap go through even after state is saved, as when onEvent
            // fires in the background. replace removes whatever fragment is in R.id.container.
            childFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.container, TeenagerModeFragment())
            }
        } else {
            childFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.container, feedPage!!.fragment)
            }
        }
    }

    override fun initData() {
    }

}
