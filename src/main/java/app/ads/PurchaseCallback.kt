package app.ads

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener

/**
 * Receives the SKU details that PurchaseHandler asked for and launches the purchase flow for skuId. uid and orderId go
 * in as the obfuscated account and profile ids, which BillingManager reads back from the purchase.
 */
class PurchaseCallback(
    val skuId: String,
    val billingManager: BillingManager,
    val uid: String,
    val orderId: String
) : SkuDetailsResponseListener {
    override fun a(result: BillingResult, details: List<SkuDetails>?) {
        val skuDetails = details?.firstOrNull { it.sku == skuId }
        // Without details the flow can't start, so the buy ends here.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || skuDetails == null) {
            billingManager.finishBuy()
            return
        }
        val params = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .setObfuscatedAccountId(uid)
            .setObfuscatedProfileId(orderId)
            .build()
        billingManager.billingClient.launchBillingFlow(billingManager.activity, params)
    }
}
