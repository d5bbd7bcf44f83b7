/*
 * Passes the parameter unchanged to the billing manager's consumePurchase and returns an empty
 * string.
 */
package app.web

internal class BillingQueryHandler(private val host: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        host.activity.billingManager.consumePurchase(param)
        return ""
    }
}
