package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Carries the AdsManager into the show call for rewardedAd. The reward itself is granted
 * server-side, so nothing is done here when it is earned.
 */
public final class AdHolder implements OnUserEarnedRewardListener {
    public final AdsManager ads;

    public AdHolder(AdsManager ads) {
        this.ads = ads;
    }
}
