// Stand-in for Play Billing's shared results: developer error and service disconnected.
package b.b.a.a;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

public final class r {

    public static final BillingResult e =
            new BillingResult(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Developer error");
    public static final BillingResult j =
            new BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected");
}
