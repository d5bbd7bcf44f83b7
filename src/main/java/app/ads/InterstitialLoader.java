package app.ads;

import android.app.Activity;

import com.magnetjoy.partytown.tw.fb.R;

/**
 * Requests an interstitial for the google_ad_interstitial_id unit, with results going to
 * InterstitialLoadCallback.
 */
public final class InterstitialLoader implements Runnable {
    public final AdsManager ads;
    public final d.u.b.l_2 callback;

    public InterstitialLoader(AdsManager a, d.u.b.l_2 c) {
        ads = a;
        callback = c;
    }

    @Override
    public void run() {
        Activity activity = ads.activity;
        b.d.b.c.a.y.a.a(activity, activity.getString(R.string.google_ad_interstitial_id),
                ads.adRequest, new InterstitialLoadCallback(ads, callback));
    }
}
