package com.quadeto.msgvision.base

import android.graphics.Bitmap
import android.webkit.WebView
import com.just.agentweb.WebViewClient
import util.Logger2

/**
 * Logs page start and finish for debugging without changing navigation.
 */
class LoggingWebViewClient : WebViewClient() {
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
