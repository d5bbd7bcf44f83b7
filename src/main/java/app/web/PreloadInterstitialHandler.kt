/*
 * Starts an interstitial load with an empty callback, so its outcome is ignored, and answers "".
 */
package app.web

class PreloadInterstitialHandler(private val bridge: WebBridge): NativeHandler {
    override fun call(param: String): String {
        bridge.activity.adManager.loadInterstitial(callback = {})
        return ""
    }
}
