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

        /** Argument key of OrderDetailV2Fragment: the order id (Long). */
        const val ORDER_ID = "orderId"
        val orderIdKey get() = ORDER_ID
    }
}
