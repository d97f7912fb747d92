// Stand-in for AgentWeb (com.just.agentweb): the Maven registry does not serve that library, so this
// small version is written by us from the app's calls, on android.webkit.WebView.
package com.just.agentweb;

/** What AgentWeb.CommonBuilder.createAgentWeb() returns: ready() then go(url). */
public final class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /** The WebView is already in place and set up by createAgentWeb(). */
    public PreAgentWeb ready() {
        return this;
    }

    /** Loads the url (nothing for a null or empty one). */
    public AgentWeb go(String url) {
        if (url != null && !url.isEmpty()) {
            agentWeb.getWebCreator().getWebView().loadUrl(url);
        }
        return agentWeb;
    }
}
