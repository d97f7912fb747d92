// Stand-in for the payment step of WeChat Pay and Alipay (a billing service: paying needs the WeChat / Alipay
// app on the phone and the merchant's account with them, neither of which can be had here). The app hands it
// the payment request the backend issued; it answers whether the payer paid. It answers unpaid, unless a test's
// own call sets it paid. No money moves. As the real services do, it tells the merchant's backend of a paid
// request when the request names a notify address (the backend's recharges and order payments do).
package app.pay;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public final class ThirdPartyPay {
    private static volatile boolean paid;

    private ThirdPartyPay() {
    }

    /** For tests: whether the payer completes the payments handed over from now on. */
    public static void setPaid(boolean paid) {
        ThirdPartyPay.paid = paid;
    }

    /**
     * Hands the backend's payment request ("wxpay:<number>:<amount>" or "alipay:...", optionally followed by
     * ":<notify url>") to the payment app; true if paid. Blocks while it notifies: call it off the main thread.
     */
    public static boolean pay(String payRequest) {
        if (!paid) {
            return false;
        }
        String[] parts = payRequest == null ? new String[0] : payRequest.split(":", 4);
        if (parts.length == 4) {
            notifyMerchant(parts[3], parts[1]);
        }
        return true;
    }

    /** POSTs the paid request's number to the merchant's notify address; a failed notice is only logged. */
    private static void notifyMerchant(String url, String number) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url + "?no="
                    + URLEncoder.encode(number, "UTF-8")).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.getOutputStream().close();
            int status = connection.getResponseCode();
            connection.disconnect();
            if (status != 200) {
                System.err.println("ThirdPartyPay: notify " + url + " answered " + status);
            }
        } catch (IOException e) {
            System.err.println("ThirdPartyPay: notify " + url + " failed: " + e);
        }
    }
}
