/*
 * Asks the ad manager to show its rewarded ad and answers "". Audio is off only when param is
 * exactly "false".
 */
package app.web

class ShowRewardedHandler(private val bridge: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        val audioEnabled = param != "false"
        bridge.activity.adManager.showRewarded(audioEnabled)
        return ""
    }
}
