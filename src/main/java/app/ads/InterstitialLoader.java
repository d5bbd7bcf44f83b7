/*
 * Requests an interstitial ad for the manager's activity, using the ad unit id from string
 * resources and the manager's shared adRequest. The result goes to an InterstitialLoadCallback
 * that carries the manager and the given callback.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.magnetjoy.partytown.tw.fb.R;

import kotlin.jvm.functions.Function1;

public final class InterstitialLoader implements Runnable {
    public final AdsManager ads;
    public final Function1 callback;

    public InterstitialLoader(AdsManager ads, Function1 callback) {
        this.ads = ads;
        this.callback = callback;
    }

    @Override
    public void run() {
        Activity activity = ads.activity;
        InterstitialAd.load(activity, activity.getString(R.string.google_ad_interstitial_id),
                ads.adRequest, new InterstitialLoadCallback(ads, callback));
    }
}
