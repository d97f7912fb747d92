// Stand-in for AgentWeb (com.just.agentweb): the Maven registry does not serve that library, so this
// small version is written by us from the app's calls, on android.webkit.WebView.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Locale;

/**
 * A WebView put into a given parent: AgentWeb.with(fragment).setAgentWebParent(parent, params)
 * ...createAgentWeb().ready().go(url).
 */
public final class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK,
        /** addJavaObject refuses objects without a @JavascriptInterface method */
        STRICT_CHECK
    }

    private final Activity activity;
    private final WebView webView;
    private final SecurityType securityType;
    private final DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    private final boolean interceptUnknownUrl;
    private View indicator;
    private View errorView;
    private boolean mainFrameFailed;

    public static CommonBuilder with(Fragment fragment) {
        return new CommonBuilder(fragment);
    }

    private AgentWeb(CommonBuilder b) {
        activity = b.fragment.requireActivity();
        securityType = b.securityType;
        openOtherPageWays = b.openOtherPageWays;
        interceptUnknownUrl = b.interceptUnknownUrl;
        View root;
        if (b.webLayout != null) {
            root = b.webLayout.getLayout();
            webView = b.webLayout.getWebView();
            if (webView == null) {
                throw new IllegalStateException("IWebLayout.getWebView() returned null");
            }
        } else {
            webView = new WebView(activity);
            root = webView;
        }
        b.parent.addView(root, b.params != null ? b.params
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Only JavaScript and DOM storage are set here, while AgentWeb applies a larger set of
        // default WebSettings.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        android.webkit.WebViewClient client = b.webViewClient != null ? b.webViewClient : new WebViewClient();
        if (client instanceof WebViewClient) {
            ((WebViewClient) client).agentWeb = this;
        }
        webView.setWebViewClient(client);
        webView.setWebChromeClient(b.webChromeClient != null ? b.webChromeClient : new WebChromeClient());

        // With no layout given, no error page is shown here, while AgentWeb falls back to its own
        // built-in error page.
        if (b.errorLayout != 0 && b.errorLayout != -1) {
            errorView = LayoutInflater.from(activity).inflate(b.errorLayout, b.parent, false);
            errorView.setVisibility(View.GONE);
            View retry = b.errorClickId == -1 ? errorView : errorView.findViewById(b.errorClickId);
            if (retry != null) {
                retry.setOnClickListener(v -> {
                    errorView.setVisibility(View.GONE);
                    webView.reload();
                });
            }
            b.parent.addView(errorView);
        }
        if (b.indicatorColor != null) {
            indicator = new View(activity);
            indicator.setBackgroundColor(b.indicatorColor);
            indicator.setVisibility(View.GONE);
            int height = Math.round(3 * activity.getResources().getDisplayMetrics().density);
            b.parent.addView(indicator, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }

    public WebCreator getWebCreator() {
        return new WebCreator(webView);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder(webView, securityType);
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle(webView);
    }

    /** Goes back in the WebView's history if it can; returns whether it did. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    // Called by com.just.agentweb.WebViewClient.

    void pageStarted() {
        mainFrameFailed = false;
        if (indicator != null) {
            indicator.setVisibility(View.VISIBLE);
        }
    }

    void pageFinished() {
        if (indicator != null) {
            indicator.setVisibility(View.GONE);
        }
        if (errorView != null && !mainFrameFailed) {
            errorView.setVisibility(View.GONE);
        }
    }

    void mainFrameError() {
        mainFrameFailed = true;
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
            errorView.bringToFront();
        }
    }

    /**
     * A link the WebView cannot show itself (tel:, weixin:, intent:, ...) opens the app that handles it,
     * as setOpenOtherPageWays says. Returns true when the WebView must not load the url.
     */
    boolean openOtherPage(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
        if (Arrays.asList("http", "https", "file", "about", "data", "javascript", "blob").contains(scheme)) {
            return false;
        }
        Intent intent;
        try {
            intent = "intent".equals(scheme) ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, uri);
        } catch (URISyntaxException e) {
            return interceptUnknownUrl;
        }
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return interceptUnknownUrl;
        }
        switch (openOtherPageWays) {
            case DIRECT:
                start(intent);
                break;
            case ASK:
                new AlertDialog.Builder(activity)
                        .setMessage("即将离开本页，打开其他应用？")
                        .setPositiveButton("打开", (d, w) -> start(intent))
                        .setNegativeButton("取消", null)
                        .show();
                break;
            default:
                break;
        }
        return true;
    }

    private void start(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // the app went away between the check and the click
        }
    }

    public static final class CommonBuilder {
        private final Fragment fragment;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private Integer indicatorColor;
        private android.webkit.WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private int errorLayout;
        private int errorClickId = -1;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private IWebLayout<?, ?> webLayout;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private boolean interceptUnknownUrl;

        private CommonBuilder(Fragment fragment) {
            this.fragment = fragment;
        }

        /** The WebView (or the web layout) goes into parent with params. */
        public CommonBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        /** A thin bar of this colour (a colour resource or a colour value) at the top while a page loads. */
        public CommonBuilder useDefaultIndicator(int color) {
            int value;
            try {
                // AgentWeb takes a colour value here, but this stub tries the number as a colour
                // resource first, so a colour value that equals a resource id is read as that
                // resource.
                value = fragment.requireContext().getColor(color);
            } catch (Resources.NotFoundException e) {
                value = color;
            }
            indicatorColor = value;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        /** A com.just.agentweb.WebViewClient also drives the indicator, error page and links to other apps. */
        public CommonBuilder setWebViewClient(android.webkit.WebViewClient client) {
            webViewClient = client;
            return this;
        }

        /** Shown over the page when the main frame fails; a click on clickId (-1: anywhere) reloads. */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            errorLayout = layoutRes;
            errorClickId = clickId;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        public CommonBuilder setWebLayout(IWebLayout<?, ?> layout) {
            webLayout = layout;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        /** Links of a scheme no app handles are swallowed instead of showing the WebView's error. */
        public CommonBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        /** Puts the WebView into the parent and sets it up. */
        public PreAgentWeb createAgentWeb() {
            if (parent == null) {
                throw new IllegalStateException("setAgentWebParent(...) was not called");
            }
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
