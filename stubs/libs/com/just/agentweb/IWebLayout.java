// Stand-in for AgentWeb (com.just.agentweb): the Maven registry does not serve that library, so this
// small version is written by us from the app's calls, on android.webkit.WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/** A ready-made layout holding the WebView: getLayout() goes into the AgentWeb parent. */
public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
