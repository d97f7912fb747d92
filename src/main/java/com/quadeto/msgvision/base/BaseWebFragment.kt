/*
 * Subclasses supply the page address and title. Once the view exists, the fragment sets the title,
 * builds an AgentWeb inside the container with the overridable web and chrome clients, and loads
 * the page. The AgentWeb's web lifecycle follows the fragment's pause, resume and view
 * destruction, and back presses go to the page history first. agentWeb is only set in
 * initAgentWeb, so an override of that method must still assign it before pause, resume, back or
 * view destruction use it.
 */
package com.quadeto.msgvision.base

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.binding.BaseWebFragmentBinding
import app.fragment.BaseBackFragment
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.quadeto.msgvision.R
import util.ToastHelper

/** A screen that shows one web page under a title bar. */
abstract class BaseWebFragment : BaseBackFragment() {
    override val layoutRes: Int
        get() = R.layout.base_web_fragment

    abstract val webUrl: String
    abstract val title: String

    lateinit var binding: BaseWebFragmentBinding
    lateinit var agentWeb: AgentWeb

    /**
     * The client is given navigationRouter as its callback for a Uri, so subclasses route links by
     * overriding that method.
     */
    open val webViewClient: WebViewClient = LoggingWebViewClient { navigationRouter(it) }
    open val webChromeClient = WebChromeClient()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BaseWebFragmentBinding.bind(view)
        binding.titleBar.titleTv.text = title
        initAgentWeb()
    }

    open fun initAgentWeb() {
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.webContainer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(R.color.colorPrimary)
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .createAgentWeb()
            .ready()
            .go(webUrl)
    }

    /** A link of the app's own scheme (Constants.APP_SCHEME) in the page; a screen whose pages have one handles it. */
    open fun navigationRouter(uri: Uri) {}

    open fun findCachedView(id: Int): View? = view?.findViewById(id)

    open fun clearViewCache() {}

    /** The page's `android` object. */
    class JsInterface(private val agentWeb: AgentWeb, private val activity: FragmentActivity) {
        @JavascriptInterface
        fun callAndroid(msg: String) = activity.runOnUiThread { ToastHelper.show(msg) }
    }

    /**
     * AgentWeb's back returns true when it handled the press within the page; only otherwise does
     * the fragment's own back handling run.
     */
    override fun onBackPressedSupport() = agentWeb.back() || super.onBackPressedSupport()

    override fun onPause() {
        agentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroyView() {
        agentWeb.webLifeCycle.onDestroy()
        super.onDestroyView()
    }
}
