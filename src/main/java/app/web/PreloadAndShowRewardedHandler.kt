package app.web

class PreloadAndShowRewardedHandler(private val bridge: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        val audioEnabled = param != "false"
        with(bridge.activity.adManager) {
            if (rewardedAd != null) {
                activity.runOnUiThread(RewardedShower(this, audioEnabled))
            } else {
                loadRewarded(RewardedLoadCallback(this, audioEnabled))
            }
        }
        return ""
    }
}
