/*
 * A function object that ignores the ad it receives and asks the manager to show a rewarded ad
 * with its preLoad flag.
 */
package app.ads

import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * 激励广告显示回调
 */
class RewardedShowCallback(val manager: AdsManager, val preLoad: Boolean) : (RewardedAd) -> Unit {
    override fun invoke(rewardedAd: RewardedAd) {
        manager.showRewarded(preLoad)
    }
}
