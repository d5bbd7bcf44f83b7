// Stand-in for Google Mobile Ads' InterstitialAd: load completes at once; showing logs and ends the ad
// through the full-screen callback, posted to the main looper.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback cb) {
        Log.i("AdsStandIn", "interstitial load " + adUnitId + " " + MobileAds.getRequestConfiguration());
        // Load succeeds at once on the calling thread, unlike the library, which fetches the ad
        // over the network and reports back later.
        cb.onAdLoaded(new InterstitialAd(adUnitId));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback c) {
        callback = c;
    }

    public void show(Activity activity) {
        Log.i("AdsStandIn", "interstitial show " + adUnitId);
        FullScreenContentCallback c = callback;
        if (c != null) {
            new Handler(Looper.getMainLooper()).post(c::onAdDismissedFullScreenContent);
        }
    }
}
