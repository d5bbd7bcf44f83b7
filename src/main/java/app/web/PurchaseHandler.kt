/*
 * Starts an in-app purchase from a parameter of the form skuId|uid|orderId. It first logs a
 * newPurchase analytics event carrying all three values. If the billing client is not ready, it
 * shows a toast and reconnects instead of buying. Otherwise it marks a purchase as in progress and
 * hands the single SKU to the billing client, with PurchaseCallback receiving the outcome.
 */
package app.web

import android.os.Bundle
import android.text.TextUtils
import app.ads.PurchaseCallback
import app.ui.ActivityHolder
import app.ui.ToastRunnable
import com.google.firebase.analytics.FirebaseAnalytics
import com.magnetjoy.partytown.tw.fb.R
import java.util.Date

internal class PurchaseHandler(private val host: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        val subParams: List<String> = param.split("|")
        // Anything other than exactly three pieces, for example "sku|uid", returns at once without
        // logging or buying.
        if (subParams.size != 3) return ""
        val skuId = subParams[0]
        val uid = subParams[1]
        val orderId = subParams[2]

        val billingManager = host.activity.billingManager
        val analytics: FirebaseAnalytics = billingManager.activity.analyticsManager.analytics
        val bundle = Bundle()
        bundle.putString("skuId", skuId)
        bundle.putString("uid", uid)
        bundle.putString("orderId", orderId)
        analytics.logEvent("newPurchase", bundle)

        // The purchase is abandoned rather than queued, so the page must call again after
        // startConnection succeeds.
        if (!billingManager.billingClient.isReady) {
            val message = ActivityHolder.currentActivity.getString(R.string.google_pay_not_ready)
            ActivityHolder.currentActivity.runOnUiThread(ToastRunnable(message))
            billingManager.startConnection()
        } else if (!(billingManager.buyInProgress && Date().time - billingManager.lastUpdateTime <= 3000L)) {
            // Set before the query starts so that a second call within the window is suppressed by
            // the check above.
            billingManager.buyInProgress = true
            val skuList = ArrayList<String>()
            skuList.add(skuId)
            val paramsSkuList = ArrayList(skuList)
            val purchaseCallback = PurchaseCallback(skuId, billingManager, uid, orderId)
            val billingClient = billingManager.billingClient as b.b.a.a.c
            // Query the in-app SKU details for the requested product
            if (!billingClient.isReady) {
                purchaseCallback.a(b.b.a.a.r.j, null)
            } else if (TextUtils.isEmpty("inapp")) {
                b.d.b.c.e.e.a.b("BillingClient", "Please fix the input params. SKU type can't be empty.")
                purchaseCallback.a(b.b.a.a.r.e, null)
            } else {
                val skus = ArrayList<b.b.a.a.t>()
                for (sku in paramsSkuList) {
                    // An empty SKU, such as the parameter "|uid|order", throws
                    // IllegalArgumentException out of this method after the analytics event has
                    // already been logged.
                    if (TextUtils.isEmpty(sku)) {
                        throw IllegalArgumentException("SKU must be set.")
                    }
                    skus.add(b.b.a.a.t(sku))
                }
                if (billingClient.d(
                        b.b.a.a.m(billingClient, "inapp", skus, purchaseCallback),
                        30000L,
                        b.b.a.a.w(purchaseCallback)
                    ) == null
                ) {
                    // When that call returns null, the callback receives billingClient.c() with
                    // null.
                    purchaseCallback.a(billingClient.c(), null)
                }
            }
        }
        return ""
    }
}
