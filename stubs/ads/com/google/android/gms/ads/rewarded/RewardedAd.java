// Stand-in for Google Mobile Ads' RewardedAd: keeps the verification user id; showing logs and ends the
// ad through the full-screen callback, posted to the main looper. No reward is granted here.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    private final String adUnitId;
    private String userId;
    private b.d.b.c.a.l_2 callback;

    protected RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        userId = options.userId;
        Log.i("AdsStandIn", "rewarded verification userId=" + userId);
    }

    public void a(b.d.b.c.a.l_2 c) {
        callback = c;
    }

    public void c(Activity activity, OnUserEarnedRewardListener listener) {
        Log.i("AdsStandIn", "rewarded show " + adUnitId + " userId=" + userId);
        b.d.b.c.a.l_2 c = callback;
        if (c != null) {
            new Handler(Looper.getMainLooper()).post(c::a);
        }
    }
}
