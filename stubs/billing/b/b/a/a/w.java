// Stand-in for Play Billing's SKU query timeout: answers SERVICE_TIMEOUT.
package b.b.a.a;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

public final class w implements Runnable {

    private final SkuDetailsResponseListener listener;

    public w(SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(new BillingResult(BillingClient.BillingResponseCode.SERVICE_TIMEOUT, "Timed out"), null);
    }
}
