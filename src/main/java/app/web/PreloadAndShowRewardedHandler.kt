/*
 * Shows a rewarded ad for the page, loading one first when the ad manager holds none, and always
 * answers "". Only the exact text "false" turns audio off.
 */
package app.web

import app.ads.RewardedAdShower
import app.ads.RewardedShowCallback

class PreloadAndShowRewardedHandler(private val bridge: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        val audioEnabled = param != "false"
        with(bridge.activity.adManager) {
            if (rewardedAd != null) {
                activity.runOnUiThread(RewardedAdShower(this, audioEnabled))
            } else {
                loadRewarded(RewardedShowCallback(this, audioEnabled))
            }
        }
        return ""
    }
}
