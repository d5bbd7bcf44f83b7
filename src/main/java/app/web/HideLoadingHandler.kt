/*
 * Posts an AdContainerClearer for the ad manager to the UI thread, because JavaScript bridge calls
 * arrive on a background thread. Returns an empty string.
 */
package app.web

import app.ads.AdContainerClearer

internal class HideLoadingHandler(private val host: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        val adsManager = host.activity.adManager
        adsManager.activity.runOnUiThread(AdContainerClearer(adsManager))
        return ""
    }
}
