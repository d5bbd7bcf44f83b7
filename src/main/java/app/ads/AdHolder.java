package app.ads;

/**
 * Carries the AdsManager into the show call for rewardedAd.
 */
public final class AdHolder {
    public final AdsManager ads;

    public AdHolder(AdsManager a) {
        ads = a;
    }
}
