// Stand-in for AgentWeb (com.just.agentweb): the Maven registry does not serve that library, so this
// small version is written by us from the app's calls, on android.webkit.WebView.
package com.just.agentweb;

/** Holds how a link to another app (tel:, weixin:, intent:, ...) is opened; see AgentWeb.CommonBuilder. */
public final class DefaultWebClient {
    public enum OpenOtherPageWays {
        /** open the other app at once */
        DIRECT,
        /** ask the user first */
        ASK,
        /** never open other apps */
        DISALLOW
    }

    private DefaultWebClient() {
    }
}
