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
        const val CHANNEl_CODE = "channelCode"

        /** The online-consult page, served by the backend. */
        val consultUrl get() = baseUrl + "page/consult"

        /** The customer-service line. */
        fun consultPhone() = "4008001234"

        /** Argument keys (one per value, shared by the screen that writes it and the one that reads it). */
        const val newsIdKey = "newsId"
        /** The user's reservation (AppointDetail) handed to the reservation screens. */
        const val KEY_APPOINT_DETAIL = "appointDetail"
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

    object H {
        val webUrl get() = aboutUsUrl
    }
}
