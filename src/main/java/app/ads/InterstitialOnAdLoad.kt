/*
 * When a shown interstitial is dismissed and preLoad was set, asks the manager to load the next
 * one with a no-op callback.
 */
package app.ads

import com.google.android.gms.ads.FullScreenContentCallback

/**
 * 插页广告回调，按需重新预加载插页广告
 */
class InterstitialOnAdLoad(val preLoad: Boolean, val manager: AdsManager) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        if (preLoad) {
            manager.loadInterstitial{}
        }
    }
}
