// Stand-in for the Umeng analytics SDK's MobclickAgent (see UMConfigure): keeps the page calls the app
// makes and sends nothing.
package com.umeng.analytics;

public final class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onPageStart(String viewName) {
    }

    public static void onPageEnd(String viewName) {
    }

    public static void onEvent(android.content.Context context, String eventId) {
    }
}
