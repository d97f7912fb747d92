package com.quadeto.msgvision.base

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import app.binding.BaseWebFragmentBinding
import app.fragment.BaseBackFragment
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.quadeto.msgvision.R

/** A screen that shows one web page under a title bar. */
abstract class BaseWebFragment : BaseBackFragment() {
    override val layoutRes: Int
        get() = R.layout.base_web_fragment

    abstract val webUrl: String
    abstract val title: String

    lateinit var binding: BaseWebFragmentBinding
    lateinit var agentWeb: AgentWeb

    open val webViewClient: WebViewClient = LoggingWebViewClient()
    open val webChromeClient = WebChromeClient()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BaseWebFragmentBinding.bind(view)
        binding.titleBar.titleTv.text = title
        initAgentWeb()
    }

    open fun initAgentWeb() {
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.webContainer, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(R.color.colorPrimary)
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .createAgentWeb()
            .ready()
            .go(webUrl)
    }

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
