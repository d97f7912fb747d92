package com.quadeto.msgvision.base

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.just.agentweb.WebViewClient
import com.quadeto.msgvision.util.Constants
import util.Logger2

/**
 * Logs page start and finish for debugging; a link of the app's own scheme goes to the router.
 */
class LoggingWebViewClient(private val router: (Uri) -> Unit = {}) : WebViewClient() {
    /** A link of the app's own scheme goes to the router instead of the WebView. */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        if (request.url.scheme != Constants.APP_SCHEME) return super.shouldOverrideUrlLoading(view, request)
        router(request.url)
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Calling super first keeps the base client's page handling before the log line.
        super.onPageFinished(view, url)
        Logger2.log("BaseWebFrag onPageFinished")
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Logger2.log("BaseWebFrag onPageStarted")
    }
}
