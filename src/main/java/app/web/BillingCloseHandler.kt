/*
 * Ignores its parameter, asks the activity's billing manager to restore purchases, and returns an
 * empty string.
 */
package app.web

internal class BillingCloseHandler(private val host: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        host.activity.billingManager.restorePurchases()
        return ""
    }
}
