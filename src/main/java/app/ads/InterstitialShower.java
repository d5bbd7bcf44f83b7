package app.ads;

public final class InterstitialShower implements Runnable {
    public final AdsManager ads;
    public final boolean rewarded;

    public InterstitialShower(AdsManager a, boolean r) {
        ads = a;
        rewarded = r;
    }

    @Override
    public void run() {
        // The listener is set before d() shows the ad.
        if (ads.interstitialAd != null) {
            ads.interstitialAd.b(new InterstitialOnAdLoad(rewarded, ads));
        }

        if (ads.interstitialAd != null) {
            ads.interstitialAd.d(ads.activity);
        }

        // Cleared after one show, so a new interstitial must be loaded before the next one.
        ads.interstitialAd = null;
    }
}
