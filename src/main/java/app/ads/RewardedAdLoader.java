/*
 * Requests a rewarded ad for the manager's activity, using the reward ad unit id from string
 * resources and the shared adRequest. The result goes to a RewardedLoadCallback along with the
 * given callback.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.magnetjoy.partytown.tw.fb.R;

import kotlin.jvm.functions.Function1;

public final class RewardedAdLoader implements Runnable {
    public final AdsManager ads;
    public final Function1 callback;

    public RewardedAdLoader(AdsManager ads, Function1 callback) {
        this.ads = ads;
        this.callback = callback;
    }

    @Override
    public void run() {
        Activity activity = ads.activity;
        RewardedAd.load(activity, activity.getString(R.string.google_ad_reward_id),
                ads.adRequest, new RewardedLoadCallback(ads, callback));
    }
}
