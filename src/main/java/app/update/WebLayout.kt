/*
 * Inflates a layout once and gives AgentWeb, through IWebLayout, that LinearLayout and the WebView
 * inside it. The plain getters return the same two views.
 */
package app.update

import android.content.Context
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.LinearLayout
import com.quadeto.msgvision.R
import com.just.agentweb.IWebLayout

class WebLayout(context: Context) : IWebLayout<WebView, LinearLayout> {

    private val layout = LayoutInflater.from(context).inflate(
            R.layout.webview_layout_norefresh,
            null,
            false
    ) as LinearLayout

    /**
     * The !! throws at construction if the inflated layout has no webView child.
     */
    private val webView: WebView = layout.findViewById<WebView>(R.id.webView)!!

    fun getWebContent() = webView

    fun getContainer() = layout

    override fun getWebView(): WebView? = webView

    override fun getLayout() = layout

}
