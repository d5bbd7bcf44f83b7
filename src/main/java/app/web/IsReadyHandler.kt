/*
 * Returns "true" when the ad manager holds an interstitial ad and "false" otherwise.
 */
package app.web

internal class IsReadyHandler(private val host: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        return if (host.activity.adManager.interstitialAd != null) "true" else "false"
    }
}
