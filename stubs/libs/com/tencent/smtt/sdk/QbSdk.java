// Stand-in for Tencent's X5 browser SDK (QbSdk). The served tbssdk downloads its browser core from
// Tencent's servers at start, which cannot be reached here; without the core the SDK falls back to the
// system WebView, which is what this stand-in reports to the app's callback.
package com.tencent.smtt.sdk;

import android.content.Context;

public final class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    private QbSdk() {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        // Both callbacks run before this returns; the real SDK calls back later.
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
