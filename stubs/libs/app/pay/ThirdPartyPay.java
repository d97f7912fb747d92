// Stand-in for the payment step of WeChat Pay and Alipay (a billing service: paying needs the WeChat / Alipay
// app on the phone and the merchant's account with them, neither of which can be had here). The app hands it
// the payment request the backend issued for an order; it answers whether the payer paid. It answers unpaid,
// unless a test's own call sets it paid. No money moves and the backend is not told.
package app.pay;

public final class ThirdPartyPay {
    private static volatile boolean paid;

    private ThirdPartyPay() {
    }

    /** For tests: whether the payer completes the payments handed over from now on. */
    public static void setPaid(boolean paid) {
        ThirdPartyPay.paid = paid;
    }

    /** Hands the backend's payment request ("wxpay:<orderNo>:<amount>" or "alipay:...") to the payment app; true if paid. */
    public static boolean pay(String payRequest) {
        return paid;
    }
}
