/*
 * Stores a successfully loaded interstitial in the manager's cache before handing it to the
 * caller's callback. The callback runs only on success.
 */
package app.ads

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * 插页广告加载回调
 */
class InterstitialLoadCallback(val manager: AdsManager, val callback: (InterstitialAd) -> Unit) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        // Cached first, so a loadInterstitial call made from inside the callback gets this ad back
        // at once.
        manager.interstitialAd = interstitialAd
        callback(interstitialAd)
    }
}
