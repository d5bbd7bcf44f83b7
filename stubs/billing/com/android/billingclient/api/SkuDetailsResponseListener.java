// Stand-in for Play Billing's SKU details listener (obfuscated method name a, as the app calls it).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {

    void a(BillingResult result, List<SkuDetails> details);
}
