/*
 * Handles a successful rewarded ad load. When a current Facebook profile exists, the ad is tagged
 * for server-side verification with its ID. The ad is then cached in the manager and passed to the
 * callback.
 */
package app.ads

import com.facebook.Profile
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions

/**
 * 激励广告加载回调
 */
class RewardedLoadCallback(val manager: AdsManager, val callback: (RewardedAd) -> Unit) : RewardedAdLoadCallback() {
    override fun onAdLoaded(rewardedAd: RewardedAd) {
        // 有当前用户时，为服务端验证附上用户 ID
        val account = Profile.getCurrentProfile()
        // With no current profile, the ad is cached without verification options.
        if (account != null) {
            val options = ServerSideVerificationOptions.Builder().setUserId(account.id).build()
            rewardedAd.setServerSideVerificationOptions(options)
        }
        // Cached before the callback, so a loadRewarded call made from inside it gets this ad back
        // at once.
        manager.rewardedAd = rewardedAd
        callback(rewardedAd)
    }
}
