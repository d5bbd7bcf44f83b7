// Stand-in for Google Mobile Ads' RewardedAd: load completes at once; keeps the verification user
// id; showing logs and ends the ad through the full-screen callback, posted to the main looper. No
// reward is granted here.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private final String adUnitId;
    private String userId;
    private FullScreenContentCallback callback;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedAdLoadCallback cb) {
        Log.i("AdsStandIn", "rewarded load " + adUnitId + " " + MobileAds.getRequestConfiguration());
        cb.onAdLoaded(new RewardedAd(adUnitId));
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        userId = options.userId;
        Log.i("AdsStandIn", "rewarded verification userId=" + userId);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback c) {
        callback = c;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        Log.i("AdsStandIn", "rewarded show " + adUnitId + " userId=" + userId);
        FullScreenContentCallback c = callback;
        if (c != null) {
            new Handler(Looper.getMainLooper()).post(c::onAdDismissedFullScreenContent);
        }
    }
}
