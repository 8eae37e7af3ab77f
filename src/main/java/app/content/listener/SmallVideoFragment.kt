package app.content.listener

import android.content.Context
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import app.event.IndexedEvent
import app.ui.binding.FragmentSmallVideoBinding
import app.ui.teen.TeenagerModeFragment
import app.util.ToolbarHelper
import com.renvevan.lovetowatch.ltw.R
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedPage
import com.kwad.sdk.api.KsScene

/**
 * 短视频
 */
class SmallVideoFragment : BaseFragment() {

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
    override fun loadFeed() {
        /**
         * 场景构建，参数为信息流 posId
         */
        val scene = KsScene.Builder(0L).build()

        /**
         * 加载信息流页面
         */
        feedPage = KsAdSDK.getLoadManager().loadFeedPage(scene)
        // feedPage was assigned on the line above, so the !! relies on loadFeedPage returning
        // non-null.
        feedPage!!.setVideoListener(VideoPlayListener(this))
        feedPage!!.setPageListener(PagePlayListener(this))
        feedPage!!.setShareListener(ShareListenerBridge(this))

        // The feed must be loaded before showContent, because the non-teen branch reads
        // feedPage!!.fragment.
        showContent()

    }

    override fun initView() {
        ToolbarHelper.attach(requireContext(), (binding!! as FragmentSmallVideoBinding).container)
    }

    override fun inflateBinding(): ViewBinding {
        return FragmentSmallVideoBinding.inflate(layoutInflater)
    }

    override fun onEvent(action: Any) {
        // Any action that is not an IndexedEvent throws here; index 3000001 re-checks teenager
        // mode and swaps the content.
        if ((action as IndexedEvent).index == 3000001) {
            showContent()
        }
    }

    /**
     * Teenager mode is re-read from preferences on every call, and the child fragment in
     * R.id.container is replaced to match.
     */
    fun showContent() {
        val sp = mContext.getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE)
        if (sp.getBoolean("teenager_mode", false)) {
            childFragmentManager.commit {
                replace(R.id.container, TeenagerModeFragment())
            }
        } else {
            childFragmentManager.commit {
                replace(R.id.container, feedPage!!.fragment)
            }
        }
    }

    override fun initData() {
    }

}
