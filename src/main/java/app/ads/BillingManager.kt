/*
 * Connects a Play Billing client and sorts each purchase it reports by state. Acknowledged
 * purchases are consumed at once. Purchased ones are logged to analytics and posted to the server
 * in a coroutine, and the server's JSON reply names the tokens to consume. Pending ones are
 * counted so the user can be told. onPurchasesUpdated and restorePurchases both feed
 * handlePurchases and both stamp lastUpdateTime, and every purchase update ends in finishBuy,
 * which tells the web game the buy flow is over.
 */
package app.ads

import android.os.Bundle
import android.util.Log
import app.ui.ActivityHolder
import app.ui.HttpConfig
import app.ui.ToastRunnable
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.magnetjoy.partytown.MainActivity
import com.magnetjoy.partytown.tw.fb.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import java.util.Date

class BillingManager(val activity: MainActivity) : PurchasesUpdatedListener, ConsumeResponseListener {
    /**
     * Built once in init with this object as the purchases listener, so every purchase update
     * arrives at onPurchasesUpdated.
     */
    var billingClient: BillingClient
    /**
     * Epoch milliseconds of the latest purchase update or restore, stamped before the purchases
     * are handled.
     */
    var lastUpdateTime: Long = 0
    /**
     * Cleared by finishBuy at the end of every purchase update.
     */
    var buyInProgress = false

    init {
        billingClient = BillingClient.newBuilder(activity.applicationContext)
            .enablePendingPurchases()
            .setListener(this).build()
        // Connection starts as soon as the manager is constructed; until the client is ready,
        // restorePurchases does nothing.
        startConnection()
    }

    fun startConnection() {
        billingClient.startConnection(BillingListener(this))
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val responseCode: Int = billingResult.responseCode
        val debugMessage: String = billingResult.debugMessage
        Log.i(TAG, "onPurchasesUpdated: $debugMessage, code: $responseCode")
        lastUpdateTime = Date().time
        when (responseCode) {
            // The toast appears only when at least one purchase is pending; for example, one
            // PURCHASED and one PENDING purchase give a count of 1, so the message is posted to
            // the UI thread of the activity ActivityHolder currently holds.
            BillingClient.BillingResponseCode.OK -> if (purchases != null && handlePurchases(purchases) > 0) {
                val message = activity.getString(R.string.payment_pending)
                ActivityHolder.currentActivity.runOnUiThread(ToastRunnable(message))
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.i(TAG, "onPurchasesUpdated:item_already_owned")
                // An already-owned item is re-queried from the client, so an unconsumed purchase
                // goes through handlePurchases again.
                restorePurchases()
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> Log.i(TAG, "onPurchasesUpdated:user_canceled")
            else -> Log.i(TAG, "onPurchasesUpdated:other_cases")
        }
        // Runs for every response code, including cancels and errors, so the game always hears
        // that the buy ended.
        finishBuy()
    }

    // Handle purchases obtained via onPurchasesUpdated(), or restorePurchases().
    // Returns the number of pending purchases.
    fun handlePurchases(purchases: List<Purchase>): Int {
        if(purchases.isEmpty()) return 0
        var pendingCounter = 0
        for (purchase: Purchase in purchases) {
            // Acknowledged purchases are consumed directly, whatever their state, with no server
            // call.
            if (purchase.isAcknowledged) {
                consumePurchase(purchase.purchaseToken)
            } else if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                val purchaseToken = purchase.purchaseToken
                val packageName: String = purchase.packageName
                val accountIds = purchase.accountIdentifiers
                // Missing account identifiers become empty strings, which are still sent to
                // analytics and to the server.
                val uid: String = accountIds?.obfuscatedAccountId ?: ""
                val orderId: String = purchase.accountIdentifiers?.obfuscatedProfileId ?: ""
                val sku = purchase.sku
                Log.i(TAG, "Successful purchase ${purchase.purchaseToken}")
                activity.analyticsManager.analytics.let {
                    val bundle = Bundle()
                    bundle.putString("uid", uid)
                    bundle.putString("orderId", orderId)
                    bundle.putString("skuId", sku)
                    bundle.putString("purchaseToken", purchaseToken)
                    it.logEvent("successPurchase", bundle)
                }
                // GlobalScope runs on the default dispatcher, so the blocking network call below
                // does not hold up the caller; the coroutine is not tied to the activity's
                // lifecycle.
                GlobalScope.launch {
                    //verify purchase on the server
                    try {
                        val formBody: FormBody = FormBody.Builder()
                            .add("uid", uid)
                            .add("orderId", orderId)
                            .add("purchaseToken", purchaseToken)
                            .add("sku", sku)
                            .add("packageName", packageName)
                            .build()
                        // The endpoint is the host string resource with the verify path appended.
                        val request = Request.Builder()
                            .url("" + activity.getString(R.string.host) + "google/google-iap-verify.php")
                            .method("POST", formBody)
                            .build()
                        // A blocking call traced by Firebase Performance; use closes the response
                        // even if reading fails.
                        val resp: Response = FirebasePerfOkHttpClient.execute(HttpConfig.client.newCall(request))
                        resp.use { response ->
                            val body = response.body
                            if (body != null) {
                                try {
                                    val json = body.byteStream().bufferedReader().use { it.readText() }
                                    // The reply must be a JSON array of token strings; for
                                    // example, ["a","b"] consumes two tokens, while a parse error
                                    // goes to Crashlytics and skips afterPurchase.
                                    val uidsForPurchaseToConsume = JSONArray(json)
                                    Log.d(TAG, "After purchase: $json")
                                    // consume the purchase tokens returned by the server
                                    for (i in 0 until uidsForPurchaseToConsume.length()) {
                                        val purchaseTokenToConsume = uidsForPurchaseToConsume.getString(i)
                                        consumePurchase(purchaseTokenToConsume)
                                    }
                                    // The game is notified after the consume requests are queued,
                                    // even when the array is empty.
                                    activity.gameWebViewManager.callJs("afterPurchase", uid)
                                }
                                catch (e: Exception) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // On a network failure the purchase stays unconsumed until a later restore
                        // or update handles it again.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                //We're not consuming the purchase yet, because we haven't verified the purchase yet.
            } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                // Flag purchase as pending, scheduled for update
                pendingCounter++
                Log.i(TAG, "Pending purchase " + purchase.purchaseToken)
            }
        }
        // Counts only PENDING purchases; purchases in any other unacknowledged state are ignored.
        return pendingCounter
    }

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        val responseCode: Int = billingResult.responseCode
        val debugMessage: String? = billingResult.debugMessage
        Log.i(TAG, "onConsumeResponse: $debugMessage, code: $responseCode. purchaseToken: $purchaseToken")
    }

    fun restorePurchases() {
        // Returns silently if the client is not connected yet.
        if (!billingClient.isReady) return
        lastUpdateTime = Date().time
        // Query in-app purchases and handle them
        val purchases: Purchase.PurchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        if (purchases.purchasesList != null) {
            handlePurchases(purchases.purchasesList!!)
        }
    }

    fun consumePurchase(purchaseToken: String) {
        val consumeParams: ConsumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        // Each access to this property builds a new listener that only logs the result.
        val listener: ConsumeResponseListener = consumeResponseListener
        billingClient.consumeAsync(consumeParams, listener)
        // The analytics event is logged as soon as the request is queued, before the consume
        // result is known.
        activity.analyticsManager.analytics.let {
            val bundle = Bundle()
            bundle.putString("purchaseToken", purchaseToken)
            it.logEvent("consumePurchase", bundle)
        }
    }

    private val consumeResponseListener: ConsumeResponseListener
        get() {
            return ConsumeResponseListener { billingResult, purchaseToken ->
                val responseCode = billingResult.responseCode
                val debugMessage = billingResult.debugMessage
                Log.i(
                    TAG,
                    "onConsumeResponse: $debugMessage, code: $responseCode. purchaseToken: $purchaseToken"
                )
            }
        }

    fun finishBuy() {
        buyInProgress = false
        // Passes an empty argument; the game only needs the signal.
        activity.gameWebViewManager.callJs("endBuy", "")
    }

    companion object {
        private const val TAG = "PartyTownBillingClient"
    }
}
