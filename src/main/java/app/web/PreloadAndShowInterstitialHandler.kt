/*
 * Shows an interstitial for the page, loading one first when the ad manager holds none, and always
 * answers "". Only the exact text "false" turns audio off.
 */
package app.web

import app.ads.InterstitialShowCallback
import app.ads.InterstitialShower

class PreloadAndShowInterstitialHandler(private val bridge: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        val audioEnabled = param != "false"
        with(bridge.activity.adManager) {
            if (interstitialAd != null) {
                // The show step runs on the manager's activity UI thread, because this call can
                // arrive off the main thread.
                activity.runOnUiThread(InterstitialShower(this, audioEnabled))
            } else {
                loadInterstitial(InterstitialShowCallback(this, audioEnabled))
            }
        }
        return ""
    }
}
