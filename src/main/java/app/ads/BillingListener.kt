/*
 * Reacts to billing connection events for BillingManager: a successful setup restores purchases,
 * and a lost service connection starts a new connection.
 */
package app.ads

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * 计费监听器
 * 负责处理计费连接状态变化
 */
class BillingListener(val billingManager: BillingManager) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Code 0 is the billing OK response; any other code skips restoring.
        if (billingResult.responseCode == 0) {
            billingManager.restorePurchases()
        }
    }

    override fun onBillingServiceDisconnected() {
        billingManager.startConnection()
    }
}
