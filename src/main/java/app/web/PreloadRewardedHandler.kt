/*
 * Starts a rewarded ad load with an empty callback, ignoring the outcome, and answers "".
 */
package app.web

class PreloadRewardedHandler(private val bridge: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        bridge.activity.adManager.loadRewarded(callback = {})
        return ""
    }
}
