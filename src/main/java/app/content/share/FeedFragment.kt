/*
 * Shows a horizontal feed page from KsAdSDK in this fragment's container, or a
 * TeenagerModeFragment instead when the "teenager_mode" preference is set. loadPage builds the
 * page, attaches logging listeners and hands off to showFeedContent, which swaps the chosen child
 * into R.id.container. The fragment is also its own gesture listener: initView wraps a
 * GestureDetector in a GestureTouchListener, which is registered with MainActivity on resume or on
 * event 2000003 and removed on pause, so onFling sees the activity's touches. EventBus events
 * keyed by IndexedValue index toggle swipeEnabled, switch that listener, or re-run
 * showFeedContent.
 */
package app.content.share

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import app.update.base.BaseFragment
import app.ui.teen.TeenagerModeFragment
import app.ui.binding.SimpleFrameBinding
import app.event.IndexedValue
import app.util.AppLog
import com.renvevan.lovetowatch.ltw.MainActivity
import com.renvevan.lovetowatch.ltw.R
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsHorizontalFeedPage
import com.kwad.sdk.api.KsScene
import org.greenrobot.eventbus.EventBus

class FeedFragment : BaseFragment<SimpleFrameBinding>(), GestureDetector.OnGestureListener {
    private var feedPage: KsHorizontalFeedPage? = null
    /**
     * Stays false until event 2000002 arrives; it is only read when a rightward fling is reported.
     */
    private var swipeEnabled = false
    /**
     * Null until initView runs, so event 2000003 returns early before that.
     */
    private var touchListener: MainActivity.TouchListener? = null

    override fun loadPage() {
        val scene = KsScene.Builder(7325000249L).build()
        feedPage = KsAdSDK.getLoadManager().loadHorizontalFeedPage(scene)
        feedPage?.setVideoListener(VideoEventListener())
        feedPage?.setExternalViewControlListener(ViewControlListener())
        // If feedPage is null, the non-teenager branch of showFeedContent adds nothing to the
        // container.
        showFeedContent()
    }

    override fun inflateBinding(): SimpleFrameBinding {
        return SimpleFrameBinding.inflate(layoutInflater)
    }

    override fun onEvent(action: Any) {
        // action must be an IndexedValue or the cast throws; indices not listed below fall through
        // and are ignored.
        when ((action as IndexedValue<*>).index) {
            2000002 -> {
                // 左右滑动可用状态
                swipeEnabled = (action.value as Boolean)
            }

            2000003 -> {
                if (action.value as Boolean) {
                    // 注册手势监听
                    val tmpListener = touchListener ?: return
                    // Registers only when the activity holds no touch listeners, so repeated
                    // events do not add this listener twice.
                    if ((activity as MainActivity).touchListeners.size == 0)
                        (activity as MainActivity).registerMyOnTouchListener(tmpListener)
                } else {
                    // 取消手势监听
                    (activity as MainActivity).unRegisterMyOnTouchListener(touchListener ?: return)
                }
            }

            3000001 -> {
                showFeedContent()
            }
        }
    }

    override fun initView() {
        isEventPrepared = true
        // 手动判断一次是否可见
        if (!this.isHidden && userVisibleHint) {
            fragmentVisible(true)
        }

        // A new detector is built on each initView call, with this fragment receiving its
        // callbacks.
        touchListener = GestureTouchListener(GestureDetector(hostContext(), this))
    }

    fun showFeedContent() {
        // 是否是青少年模式
        val isTeenagerMode = hostContext().getSharedPreferences(
            "sp_basic_config",
            Context.MODE_PRIVATE
        ).getBoolean("teenager_mode", false)
        // The preference is read on every call, so event 3000001 picks up a mode change made
        // elsewhere.
        if (isTeenagerMode) {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.container, TeenagerModeFragment())
                // commitAllowingStateLoss lets the swap run even after the host state was saved,
                // at the cost of the change not surviving a state restore.
                commitAllowingStateLoss()
            }
        } else {
            feedPage?.let { page ->
                childFragmentManager.beginTransaction().apply {
                    replace(R.id.container, page.fragment)
                    commitAllowingStateLoss()
                }
            }
        }
    }

    override fun onDown(e: MotionEvent?): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent?) {
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent?) {
    }

    override fun onFling(
        e1: MotionEvent?, e2: MotionEvent?,
        velocityX: Float, velocityY: Float
    ): Boolean {
        if (null == e1 || null == e2) return false
        // A right fling needs the finger to move more than 89 px rightward and horizontal travel
        // over 2.5 times vertical; e.g. (100,400) to (300,440) gives -200 and ratio 5. Equal y
        // values make the float ratio infinite, which still passes.
        return if (e1.x - e2.x < -89 && kotlin.math.abs((e1.x - e2.x) / (e1.y - e2.y)) > 2.5) {
            // 向右滑动
            EventBus.getDefault().post(IndexedValue(2000001, swipeEnabled))
            // A left fling is consumed but posts nothing.
            true
        } else if (e1.x - e2.x > 89 && kotlin.math.abs((e1.x - e2.x) / (e1.y - e2.y)) > 2.5) {
            // 向左滑动
            true
        } else false
    }

    /**
     * Paired with onFragmentResume so the gesture listener only receives touches while this
     * fragment is resumed.
     */
    override fun onFragmentPause() {
        AppLog.log("LifeBaseFragment", "onFragmentPause 中断网络请求，UI操作")
        AppLog.log("aa", "carton onFragmentPause")
        // 取消手势监听
        (activity as MainActivity).unRegisterMyOnTouchListener(touchListener)
    }

    override fun onFragmentResume() {
        AppLog.log("LifeBaseFragment", "onFragmentResume 执行网络请求以及，UI操作")
        AppLog.log("aa", "carton onFragmentResume")
        // 注册手势监听
        if ((activity as MainActivity).touchListeners.size == 0)
            (activity as MainActivity).registerMyOnTouchListener(touchListener)
    }

    override fun initData() {
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    /**
     * Forwards each activity touch to the detector and reports whether the detector consumed it.
     */
    class GestureTouchListener(val detector: GestureDetector) :
        MainActivity.TouchListener {
        override fun handleTouchEvent(ev: MotionEvent): Boolean {
            return detector.onTouchEvent(ev)
        }
    }
}
