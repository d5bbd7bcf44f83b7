// Stand-in for Play Billing's client implementation: connects at once, keeps the owned purchases,
// and answers every buy as cancelled; only a test's deliverPurchase brings a paid purchase.
package b.b.a.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class c extends BillingClient {

    private static final String TAG = "BillingStandIn";

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Purchase> owned = new ArrayList<>();
    private volatile boolean ready;

    public c(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        Log.i(TAG, "startConnection: connected");
        // Connects at once and calls back on the calling thread, whereas the library binds to the
        // Play Store service and reports setup later.
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> result;
        synchronized (owned) {
            result = new ArrayList<>(owned);
        }
        Log.i(TAG, "queryPurchases " + skuType + ": " + result.size() + " owned");
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK, ""), result);
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        String token = params.getPurchaseToken();
        synchronized (owned) {
            owned.removeIf(p -> p.getPurchaseToken().equals(token));
        }
        Log.i(TAG, "consume " + token);
        consumeListener.onConsumeResponse(new BillingResult(BillingResponseCode.OK, ""), token);
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Log.i(TAG, "launchBillingFlow sku=" + params.getSkuDetails().getSku()
                + " accountId=" + params.getObfuscatedAccountId()
                + " profileId=" + params.getObfuscatedProfileId());
        // Every purchase flow shows nothing and reports a user cancel, where the library shows
        // Google Play's purchase screen.
        mainHandler.post(() -> listener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.USER_CANCELED, "Stand-in: not paid"), null));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /** Test hook: the purchase becomes owned and is reported as paid. */
    public void deliverPurchase(Purchase purchase) {
        synchronized (owned) {
            owned.add(purchase);
        }
        Log.i(TAG, "deliverPurchase sku=" + purchase.getSku() + " token=" + purchase.getPurchaseToken());
        mainHandler.post(() -> listener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
    }

    /** Runs the query at once; null when not connected. The timeout never fires here. */
    public Future<?> d(Callable<?> task, long timeoutMs, Runnable onTimeout) {
        if (!ready) {
            return null;
        }
        FutureTask<Object> future = new FutureTask<>(task::call);
        future.run();
        return future;
    }

    public BillingResult c() {
        return r.j;
    }
}
