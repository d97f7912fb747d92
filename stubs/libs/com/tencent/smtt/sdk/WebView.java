// Stand-in for Tencent's X5 browser SDK (its WebView): without the X5 core, which is downloaded from Tencent's
// servers and cannot be had here, the SDK's WebView is the system WebView, as this class is.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The real X5 WebView extends FrameLayout instead.
 */
public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
