/*
 * Puts a content page from the KsAdSDK loader into the container view, or a TeenagerModeFragment
 * in its place when the teenager_mode flag in the sp_basic_config preferences is set. initView
 * loads the page, attaches the page, video and share listeners, then calls showContent. An event
 * with index 3000001 calls showContent again, so the container follows a later change of the flag.
 */
package app.content.share

import android.content.Context

import androidx.fragment.app.commit

import app.event.IndexedValue
import app.ui.binding.LayoutHostBinding
import app.ui.teen.TeenagerModeFragment
import app.update.base.BaseFragment

import com.renvevan.lovetowatch.ltw.R
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsContentPage
import com.kwad.sdk.api.KsScene

/**
 * 详情页
 */
class ContentFragment : BaseFragment<LayoutHostBinding>() {

    /**
     * Null until initView loads it. While null, showContent places nothing except in teenager mode.
     */
    private var contentPage: KsContentPage? = null

    override fun initView() {
        // 加载数据
        val scene = KsScene.Builder(7325000266).build()
        // The scene is built from a fixed id; the safe calls below attach the listeners only when
        // the loader returns a page.
        contentPage = KsAdSDK.getLoadManager().loadContentPage(scene)
        contentPage?.setPageListener(ContentPageListener())
        contentPage?.setVideoListener(ContentVideoListener())
        contentPage?.setShareListener(ContentShareListener.INSTANCE)
        showContent()
    }

    override fun inflateBinding(): LayoutHostBinding {
        return LayoutHostBinding.inflate(layoutInflater)
    }

    override fun onEvent(action: Any) {
        // The cast throws for any event that is not an IndexedValue; indices other than 3000001
        // are ignored.
        action as IndexedValue<*>
        when(action.index) {
            3000001 -> {
                showContent()
            }
        }
    }

    override fun bindListeners() {
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
    }

    private fun showContent() {
        // The flag is read on every call rather than cached, so a call made after the 3000001
        // event sees the current value.
        val sp = hostContext().getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE)
        val isTeenager = sp.getBoolean("teenager_mode", false)
        if (isTeenager) {
            // Each call replaces whatever the container holds, so it holds one fragment.
            childFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.container, TeenagerModeFragment())
            }
        } else {
            // With the flag off and no page loaded, the container keeps whatever fragment it held
            // before.
            contentPage?.let { page ->
                childFragmentManager.commit(allowStateLoss = true) {
                    replace(R.id.container, page.fragment)
                }
            }
        }
    }

    override fun initData() {
    }
}
