/*
 * Shows the manager's pending interstitial ad, if any, on its activity after attaching an
 * InterstitialOnAdLoad callback built with preLoad. It then clears the field, so a later run
 * cannot show the same ad again.
 */
package app.ads;

public final class InterstitialShower implements Runnable {
    public final AdsManager ads;
    public final boolean preLoad;

    public InterstitialShower(AdsManager ads, boolean preLoad) {
        this.ads = ads;
        this.preLoad = preLoad;
    }

    @Override
    public void run() {
        // The listener is set before the ad is shown.
        if (ads.interstitialAd != null) {
            ads.interstitialAd.setFullScreenContentCallback(new InterstitialOnAdLoad(preLoad, ads));
        }

        if (ads.interstitialAd != null) {
            ads.interstitialAd.show(ads.activity);
        }

        ads.interstitialAd = null;
    }
}
