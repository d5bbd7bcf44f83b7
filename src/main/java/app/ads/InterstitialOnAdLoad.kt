package app.ads

/**
 * 插页广告回调，按需重新预加载插页广告
 */
class InterstitialOnAdLoad(val preLoad: Boolean, val manager: AdsManager) : b.d.b.c.a.l_2() {
    /**
     * A new interstitial is requested only when preLoad is set.
     */
    override fun a() {
        if (preLoad) {
            manager.loadInterstitial{}
        }
    }
}
