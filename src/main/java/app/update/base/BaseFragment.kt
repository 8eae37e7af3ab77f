package app.update.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base page. It inflates the binding, stays on the default EventBus while its view exists, and
 * loads its page the first time it becomes visible: on a visible user hint once the view is ready
 * (isEventPrepared), or when it is shown after being hidden.
 */
abstract class BaseFragment<B : ViewBinding> : Fragment(), View.OnClickListener {
    /**
     * Valid from onCreateView on; reading it earlier throws.
     */
    lateinit var binding: B

    /** Set once the view exists, so visibility hints that arrive earlier are ignored. */
    var isEventPrepared = false
    /**
     * Cleared on the first change to visible, so onFragmentFirstVisible runs once per instance.
     */
    private var isFirstVisible = true
    private var isVisibleNow = false

    abstract fun inflateBinding(): B
    abstract fun initView()

    open fun bindListeners() {
    }

    open fun initData() {
    }

    /**
     * Throws while the fragment is not attached.
     */
    fun hostContext(): Context = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws on a second register, and the view can be created again for the same
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Views are set up first, so listeners and data can use them.
        initView()
        bindListeners()
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(action: Any) {
    }

    override fun onClick(v: View?) {
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This class never sets isEventPrepared to true, so hints are ignored until something else
        // does.
        if (isEventPrepared) {
            fragmentVisible(isVisibleToUser)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        fragmentVisible(!hidden)
    }

    /** The first change to visible loads the page; later changes resume or pause it. */
    fun fragmentVisible(visible: Boolean) {
        // Repeats of the same state are ignored, so resume and pause always alternate.
        if (visible == isVisibleNow) {
            return
        }
        isVisibleNow = visible
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false
                onFragmentFirstVisible()
            }
            onFragmentResume()
        } else {
            onFragmentPause()
        }
    }

    open fun onFragmentFirstVisible() {
        loadPage()
    }

    open fun loadPage() {
    }

    open fun onFragmentResume() {
    }

    open fun onFragmentPause() {
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
