/*
 * Shows a horizontal news feed page from the KsAdSDK loader in the container view, or a
 * TeenagerModeFragment in its place when the teenager_mode flag in sp_basic_config is set.
 * initView passes the container to ToolbarHelper.fitStatusBar, loads the feed and calls showFeed.
 * An event with index 3000001 calls showFeed again, so the view follows a change of that flag. It
 * implements GestureDetector.OnGestureListener, but each callback does nothing or returns false,
 * so no gesture is consumed here.
 */
package app.content.share

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.fragment.app.commit

import app.event.IndexedValue
import app.ui.binding.FrameHostBinding
import app.ui.teen.TeenagerModeFragment
import app.update.base.BaseFragment
import app.util.ToolbarHelper

import com.renvevan.lovetowatch.ltw.R
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsHorizontalFeedPage
import com.kwad.sdk.api.KsScene

/**
 * 横版信息流
 */
class HorizontalFeedFragment : BaseFragment<FrameHostBinding>(),
        GestureDetector.OnGestureListener {

    /**
     * Null until initView loads it. It stays null if the loader returns no page, and then showFeed
     * places nothing.
     */
    private var feedPage: KsHorizontalFeedPage? = null

    override fun initView() {
        // 设置状态栏配置
        ToolbarHelper.fitStatusBar(requireContext(), binding.frameContainer)

        // 加载数据
        val scene = KsScene.Builder(7325000263)
                .build()
        // Unlike ContentFragment, this fragment attaches no page, video or share listener to its
        // feed.
        feedPage = KsAdSDK.getLoadManager().loadHorizontalNewsFeedPage(scene)
        showFeed()
    }

    override fun inflateBinding(): FrameHostBinding {
        return FrameHostBinding.inflate(layoutInflater)
    }

    override fun bindListeners() {
    }

    override fun onEvent(action: Any) {
        // The cast throws for any event that is not an IndexedValue; indices other than 3000001
        // are ignored.
        action as IndexedValue<*>
        when(action.index) {
            3000001 -> {
                showFeed()
            }
        }
    }

    private fun showFeed() {
        // The flag is read fresh on every call, so re-running after the event applies its current
        // value.
        val sp = hostContext().getSharedPreferences("sp_basic_config", Context.MODE_PRIVATE)
        val isTeenager = sp.getBoolean("teenager_mode", false)
        if (isTeenager) {
            // Each call replaces whatever the container holds, so it holds one fragment.
            childFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.container, TeenagerModeFragment())
            }
        } else {
            // With the flag off and no feed loaded, the container keeps its current fragment,
            // which may still be the teenager screen from an earlier call.
            feedPage?.let { feed ->
                childFragmentManager.commit(allowStateLoss = true) {
                    replace(R.id.container, feed.fragment)
                }
            }
        }
    }

    override fun onShowPress(e: MotionEvent?) {
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float)
            : Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent?) {
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float)
            : Boolean {
        return false
    }

    override fun onDown(e: MotionEvent?): Boolean {
        return false
    }
}
