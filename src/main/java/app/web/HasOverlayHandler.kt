/*
 * Returns "true" when the ad manager currently holds a rewarded ad and "false" otherwise, as a
 * string for the page.
 */
package app.web

internal class HasOverlayHandler(private val host: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        return if (host.activity.adManager.rewardedAd != null) "true" else "false"
    }
}
