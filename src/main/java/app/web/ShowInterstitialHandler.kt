/*
 * Asks the ad manager to show its interstitial and answers "". Audio stays on for any param except
 * the exact text "false", so "False", "0" and "" all keep it on.
 */
package app.web

class ShowInterstitialHandler(private val bridge: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        val audioEnabled = param != "false"
        bridge.activity.adManager.showInterstitial(audioEnabled)
        return ""
    }
}
