// Stand-in for the payment SDKs behind the VIP page's two channels (wx pay and alipay), which need
// an installed payment app and an account: every payment answers unpaid unless a test sets paid.
package pay;

public final class PaySdk {
    /** What every payment answers; only a test sets it. */
    public static volatile boolean paid = false;

    public interface Callback {
        void onResult(boolean paid);
    }

    private PaySdk() {
    }

    /** Pays the order through the channel (0 wx, 1 alipay) and answers on the caller's thread. */
    public static void pay(String orderNo, int channel, Callback callback) {
        callback.onResult(paid);
    }
}
