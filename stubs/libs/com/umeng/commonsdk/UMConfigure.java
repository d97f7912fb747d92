// Stand-in for the Umeng analytics SDK (com.umeng.umsdk:common is not served by the registry, and the
// served analytics jar cannot run without it). Analytics is an outside service: this stand-in keeps the
// calls the app makes and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    private UMConfigure() {
    }

    /**
     * Does nothing here, unlike Umeng, which starts the SDK.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
