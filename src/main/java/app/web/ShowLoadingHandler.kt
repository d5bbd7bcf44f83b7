/*
 * Posts an AdContainerAttacher for the ad manager to the UI thread, because JavaScript bridge
 * calls arrive off the main thread. Returns an empty string.
 */
package app.web

import app.ads.AdContainerAttacher

internal class ShowLoadingHandler(private val host: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        val adsManager = host.activity.adManager
        adsManager.activity.runOnUiThread(AdContainerAttacher(adsManager))
        return ""
    }
}
