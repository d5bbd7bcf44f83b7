/*
 * A function object that ignores the ad it receives and asks the manager to show an interstitial
 * with the stored preLoad flag.
 */
package app.ads

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * 插页广告显示回调
 */
class InterstitialShowCallback(val manager: AdsManager, val preLoad: Boolean) : (InterstitialAd) -> Unit {
    override fun invoke(interstitialAd: InterstitialAd) {
        manager.showInterstitial(preLoad)
    }
}
