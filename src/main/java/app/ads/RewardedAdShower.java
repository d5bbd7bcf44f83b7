package app.ads;

public final class RewardedAdShower implements Runnable {
    public final AdsManager ads;
    public final boolean rewarded;

    public RewardedAdShower(AdsManager a, boolean r) {
        ads = a;
        rewarded = r;
    }

    @Override
    public void run() {
        // The callback is attached before the ad is shown.
        if (ads.rewardedAd != null) {
            ads.rewardedAd.a(new RewardedOnAdLoad(rewarded, ads));
        }

        if (ads.rewardedAd != null) {
            ads.rewardedAd.c(ads.activity, new AdHolder(ads));
        }

        // Cleared after use, so each loaded rewardedAd is shown at most once.
        ads.rewardedAd = null;
    }
}
