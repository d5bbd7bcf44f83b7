// Stand-in for Google Mobile Ads' rewarded load result relay: a() hands the loaded ad to the load callback.
package b.d.b.c.e.a;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class v60 {
    private final RewardedAdLoadCallback callback;
    private final r60 ad;

    public v60(RewardedAdLoadCallback callback, r60 ad) {
        this.callback = callback;
        this.ad = ad;
    }

    public void a() {
        callback.onAdLoaded(ad);
    }
}
