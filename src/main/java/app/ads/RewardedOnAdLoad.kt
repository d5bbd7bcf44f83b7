package app.ads

/**
 * 激励广告回调，按需重新预加载激励广告
 */
class RewardedOnAdLoad(val preLoad: Boolean, val manager: AdsManager) : b.d.b.c.a.l_2() {
    /**
     * A new rewarded ad is requested only when preLoad is set.
     */
    override fun a() {
        if (preLoad) {
            manager.loadRewarded{}
        }
    }
}
