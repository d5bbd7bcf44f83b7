/*
 * Shows the manager's pending rewarded ad on its activity after setting a RewardedOnAdLoad
 * callback with preLoad and passing an AdHolder as the reward listener. It then clears the
 * rewardedAd field.
 */
package app.ads;

public final class RewardedAdShower implements Runnable {
    public final AdsManager ads;
    public final boolean preLoad;

    public RewardedAdShower(AdsManager ads, boolean preLoad) {
        this.ads = ads;
        this.preLoad = preLoad;
    }

    @Override
    public void run() {
        if (ads.rewardedAd != null) {
            ads.rewardedAd.setFullScreenContentCallback(new RewardedOnAdLoad(preLoad, ads));
        }

        if (ads.rewardedAd != null) {
            ads.rewardedAd.show(ads.activity, new AdHolder(ads));
        }

        ads.rewardedAd = null;
    }
}
