package com.quadeto.msgvision.util

class Constants {
    companion object {
        val TAG = "msgvision"

        /** The backend; a setting (system property `msgvision.baseUrl`), this machine by default. */
        val baseUrl: String
            get() = System.getProperty("msgvision.baseUrl", "http://127.0.0.1:8080/")

        // The SDK keys are not in the project's sources: the stand-ins take any value.
        val umengAppKey = ""
        val wx_app_id = ""

        const val REQUEST_CODE_SETTING = 1001

        /** Argument key of LoginFragment: the channel code sent with the login. */
        const val CHANNEL_CODE = "channelCode"

        /** The online-consult page, served by the backend. */
        val consultUrl get() = baseUrl + "page/consult"

        /** The customer-service line. */
        fun consultPhone() = "4008001234"

        /** Argument key of the project detail: the project id (Long). */
        const val CATEGORY_ID = "categoryId"
        /**
         * This is the same key as CATEGORY_ID, so a writer and a reader may use either name.
         */
        const val BUNDLE_KEY_PROJECT_ID = CATEGORY_ID
        fun categoryIdKey() = CATEGORY_ID

        /** Argument key of the create-order screen: the CategoryDetail. */
        const val KEY_CATEGORY_DETAIL = "categoryDetail"

        /** Argument key of the pay screen: the CreateOrderResp. */
        const val CREATE_ORDER_RESP = "createOrderResp"
        /**
         * This is the same key as CREATE_ORDER_RESP.
         */
        const val KEY_CREATE_ORDER_RESP = CREATE_ORDER_RESP

        /** Argument key of the order detail: the order id (Long). */
        const val ORDER_ID = "orderId"
        // --- pay ---

        /** Argument key of PayResultFragment: the PayResultModel. */
        const val PAY_RESULT = "payResult"
        /**
         * This is the same key as PAY_RESULT.
         */
        val payResultKey get() = PAY_RESULT

        /** The order id key as PayResultClickListener reads it. */
        val orderIdKey get() = ORDER_ID

        // --- mine: orders, coupons, health archive ---

        /** Argument key of OrderListFragment: its tab (0 all, 1 unpaid, 2 to be used, 3 done). */
        const val orderStatusKey = "orderStatus"

        /** Argument key of CouponPageFragment: 0 the usable coupons, any other the used and expired ones. */
        const val BUNDLE_KEY_MODULE = "module"

        /** Argument key of ArchiveFragment: the Archive. */
        const val archiveKey = "archive"

        // --- wallet ---

        /** Argument key of TradeRecordFragment: the record type (Int, 1 or 2). */
        const val EXCHANGE_TYPE = "exchangeType"

        /** The transfer screen's request code for picking a contact. */
        const val pickContactRequestCode = 2001

        // --- mine tab ---

        val wxAppId get() = wx_app_id
        /**
         * This is a getter, so it can name KEY_APPOINT_DETAIL, which is declared further down.
         */
        val appointKey get() = KEY_APPOINT_DETAIL

        /** The environment the app runs against; a setting (system property `msgvision.env`), production by default. */
        val env: ENV
            get() = ENV.valueOf(System.getProperty("msgvision.env", ENV.PRO.name))

        /** Argument keys (one per value, shared by the screen that writes it and the one that reads it). */
        const val newsIdKey = "newsId"
        /** The user's reservation (AppointDetail) handed to the reservation screens. */
        const val KEY_APPOINT_DETAIL = "appointDetail"
        /**
         * Each key is one string shared by the writer and the reader of the value. Changing it on
         * one side alone loses the value.
         */
        const val titleKey = "title"
        const val imageKey = "image"
        const val hintKey = "hint"
        val argWebUrl = "webUrl"
        val argDocId = "docId"
        val argNewsUrl = "newsUrl"

        /** Pages served by the backend. */
        val docDetailUrl get() = baseUrl + "page/doctor"
        val aboutUsUrl get() = baseUrl + "page/about"

        /** A link of this scheme in a web page goes to the screen's BaseWebFragment.navigationRouter. */
        const val APP_SCHEME = "msgvision"
    }

    /**
     * env looks up msgvision.env by exact, case-sensitive name. A value that is not one of these
     * names throws IllegalArgumentException.
     */
    enum class ENV { MYF, LHJ, LC, TST, PRE, PRO }
}
