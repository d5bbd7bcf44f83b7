// Stand-in for Play Billing's SKU details query task: answers details for each sku asked.
package b.b.a.a;

import android.util.Log;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class m implements Callable<Object> {

    private final String skuType;
    private final List<t> skus;
    private final SkuDetailsResponseListener listener;

    public m(c client, String skuType, List<t> skus, SkuDetailsResponseListener listener) {
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Object call() {
        List<SkuDetails> details = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (t sku : skus) {
            details.add(new SkuDetails(sku.sku));
            names.add(sku.sku);
        }
        Log.i("BillingStandIn", "querySkuDetails " + skuType + " " + names);
        listener.a(new BillingResult(BillingClient.BillingResponseCode.OK, ""), details);
        return null;
    }
}
