/*
 * When a shown rewarded ad is dismissed and preLoad was set, asks the manager to load another one
 * with a no-op callback.
 */
package app.ads

import com.google.android.gms.ads.FullScreenContentCallback

/**
 * 激励广告回调，按需重新预加载激励广告
 */
class RewardedOnAdLoad(val preLoad: Boolean, val manager: AdsManager) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        if (preLoad) {
            manager.loadRewarded{}
        }
    }
}
