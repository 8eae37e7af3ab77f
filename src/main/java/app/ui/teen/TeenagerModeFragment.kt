/*
 * An empty placeholder that SmallVideoFragment shows in its container instead of the feed when
 * teenager_mode is set; it only inflates its binding.
 */
package app.ui.teen

import app.update.base.BaseFragment
import app.ui.binding.PlaceholderBinding

/**
 * 青少年模式页面
 * 功能：开启青少年模式时替代短视频内容显示
 */
class TeenagerModeFragment : BaseFragment<PlaceholderBinding>() {

    override fun inflateBinding(): PlaceholderBinding {
        return PlaceholderBinding.inflate(layoutInflater)
    }

    /**
     * 初始化视图
     */
    override fun initView() {
    }

    override fun initData() {
    }
}
