/*
 * Sets up Google Mobile Ads for MainActivity and keeps at most one loaded interstitial and one
 * rewarded ad cached for reuse. Construction starts the SDK, marks requests as child-directed,
 * sizes and loads an anchored adaptive banner, then preloads both full-screen ads. The load
 * methods return a cached ad at once or run a loader on the UI thread. The show methods always go
 * through the UI thread, and the load callbacks fill the cache fields.
 */
package app.ads

import android.util.DisplayMetrics
import android.view.Display
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.magnetjoy.partytown.MainActivity
import com.magnetjoy.partytown.tw.fb.R

/**
 * 广告管理器
 * 负责处理所有广告的初始化、加载和显示
 */
class AdsManager(
    @JvmField val activity: MainActivity
) {
    /**
     * Null until a load callback stores an ad. While it is set, loadInterstitial hands it back
     * without a new request, and the same holds for rewardedAd below.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var rewardedAd: RewardedAd? = null

    /**
     * Built once at construction and reused for the banner load in init.
     */
    @JvmField var adRequest = AdManagerAdRequest.Builder().build()
    @JvmField var adView = AdView(activity)

    init {
        // 初始化 AdMob
        MobileAds.initialize(activity)
        
        // 配置 AdMob：在现有配置基础上标记面向儿童，并设置测试设备
        val builder = MobileAds.getRequestConfiguration().toBuilder()
        builder.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
        builder.setTestDeviceIds(
            listOf(
                "5DDD3DB0143D50B3FE3775A9A1BEE27C"
            )
        )
        // Applied before any load below, so the banner and preload requests carry the
        // child-directed tag.
        MobileAds.setRequestConfiguration(builder.build())
        
        // 计算自适应广告尺寸
        val display: Display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = activity.binding.adContainer.width.toFloat()
        // The width is 0 when the container has not been laid out yet, so the full screen width is
        // used instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // Pixels to dp, rounded down so the banner fits: 1080 px at density 2.75 gives 392.7, so
        // 392 dp.
        val adWidth = (adWidthPixels / density).toInt()
        // The SDK picks the banner height for this dp width and the current orientation.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        
        // 配置 AdView
        adView.setAdSize(adSize)
        adView.setAdUnitId(activity.getString(R.string.google_ad_banner_id))
        // Size and unit ID must both be set before loadAd is called.
        adView.loadAd(adRequest)

        // 预加载广告
        loadInterstitial {}
        loadRewarded {}
    }

    /**
     * If an ad is cached, the callback runs synchronously on the calling thread. Otherwise
     * InterstitialLoader is run on the UI thread.
     */
    fun loadInterstitial(callback: (InterstitialAd) -> Unit) {
        // The local copy lets the mutable field be smart-cast and used without a second read.
        val interstitialAd = interstitialAd
        if (interstitialAd != null) {
            callback(interstitialAd)
            return
        }
        // runOnUiThread runs the loader immediately when already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(InterstitialLoader(this, callback))
    }

    fun loadRewarded(callback: (RewardedAd) -> Unit) {
        val rewardedAd = rewardedAd
        if (rewardedAd != null) {
            callback(rewardedAd)
            return
        }
        activity.runOnUiThread(RewardedAdLoader(this, callback))
    }

    /**
     * preLoad is passed through to the shower unchanged.
     */
    fun showInterstitial(preLoad: Boolean) {
        activity.runOnUiThread(InterstitialShower(this, preLoad))
    }

    fun showRewarded(preLoad: Boolean) {
        activity.runOnUiThread(RewardedAdShower(this, preLoad))
    }
}
