package app.ui.teen

import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import app.ui.binding.FragmentTeenagermodeBinding

/**
 * 青少年模式页面
 * 功能：开启青少年模式时替代短视频内容显示
 */
class TeenagerModeFragment : BaseFragment() {

    /**
     * Supplies the layout that BaseFragment inflates; it is shown in place of the feed when
     * teenager mode is on.
     */
    override fun inflateBinding(): ViewBinding {
        return FragmentTeenagermodeBinding.inflate(layoutInflater)
    }

    /**
     * 初始化视图
     */
    override fun initView() {
    }

    override fun initData() {
    }
}
