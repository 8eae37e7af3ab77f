/*
 * Hosts an AgentWeb-managed WebView in the content frame below a header bar and loads a URL taken
 * from the intent extras. initView reads the "url", "needHeader" and "title" extras. It then
 * builds the AgentWeb instance with a progress indicator, an error layout, TitleChromeClient for
 * the header text and UrlOverrideWebClient, and starts loading. Pause, resume and destroy are
 * forwarded to AgentWeb's web lifecycle, so mAgentWeb must already be set by initView when they
 * run.
 */
package com.renvevan.lovetowatch.ltw.ui.browser

import android.annotation.TargetApi
import android.view.View
import android.webkit.JsResult
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renvevan.lovetowatch.ltw.R
import com.renvevan.lovetowatch.ltw.base.LifeBaseActivity
import app.ui.binding.FrameContentBinding
import app.util.ToolbarHelper
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient

class BrowserActivity : LifeBaseActivity<FrameContentBinding>() {

    private lateinit var rootView: FrameLayout
    private lateinit var mAgentWeb: AgentWeb
    private lateinit var tvTitle:TextView
    /**
     * Stays empty unless a header is wanted and a non-empty "title" extra is given; while empty,
     * the page's own title is shown instead.
     */
    private var title: String = ""
    /**
     * Overwritten by the "url" extra whenever any extras bundle exists, and becomes null if that
     * bundle lacks the key.
     */
    private var url: String? = "http://www.baidu.com"
    /**
     * getBoolean returns false for a missing key, so an extras bundle without "needHeader" also
     * drops any passed title.
     */
    private var needHeader: Boolean = true

    override fun initView() {
        ToolbarHelper.fitStatusBar(this, binding.headerBinding.contentFrame)
        rootView = binding.contentFrame
        tvTitle = binding.headerBinding.tvTitle
        binding.headerBinding.tvManager.visibility = View.GONE
        if (intent.extras != null) {
            url = intent.extras!!.getString("url")
            needHeader = intent.extras!!.getBoolean("needHeader")
            if (needHeader && !intent.extras!!.getString("title").isNullOrEmpty()) {
                title = intent.extras!!.getString("title") ?: ""
            }
        }

        // The indicator uses colorPrimary with 3 as its height. DISALLOW stops links from being
        // handed off to other apps, and go(url) starts the first load.
        mAgentWeb =
            AgentWeb.with(this)
                .setAgentWebParent(rootView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    ),
                    3
                )
                .setMainFrameErrorView(R.layout.fragment_web_browser, -1)
                .setWebChromeClient(TitleChromeClient(tvTitle, title))
                .setWebViewClient(UrlOverrideWebClient())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .createAgentWeb()
                .ready()
                .go(url)
    }

    override fun createBinding(): FrameContentBinding {
        setStatusBarLight(true)
        return FrameContentBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        binding.headerBinding.iconView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Back steps through the WebView history via AgentWeb, and closes the activity when
            // there is no history left.
            R.id.dialog_icon ->{
                if (!mAgentWeb.back()) finish()
            }
        }
    }

    /**
     * AgentWeb's WebView is torn down before the activity's own destroy runs.
     */
    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    /**
     * Shows either a fixed title or the loaded page's title in the header TextView.
     */
    class TitleChromeClient(var titleView: TextView, var defaultTitle: String) :
        WebChromeClient() {
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            r: JsResult?
        ): Boolean {
            // Alerts are handled exactly as the AgentWeb base client does.
            return super.onJsAlert(view, url, message, r)
        }

        /**
         * With defaultTitle "" and a page titled "Home", the header shows "Home". With
         * defaultTitle "Help", it shows "Help" for every page.
         */
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            if (defaultTitle.isEmpty()) {
                titleView.text = title
            } else {
                titleView.text = defaultTitle
            }
        }
    }

    /**
     * Both overloads defer to AgentWeb's client. The string form serves older platforms, and the
     * request form serves API 21 and later.
     */
    class UrlOverrideWebClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        @TargetApi(21)
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
