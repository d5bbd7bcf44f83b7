package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import b.a.h0.b0;
import b.d.b.c.e.a.fl;
import b.d.b.c.e.a.i60;
import b.d.b.c.e.a.oo;
import b.d.b.c.e.a.r60;
import b.d.b.c.e.a.v60;

import com.magnetjoy.partytown.tw.fb.R;

import kotlin.jvm.functions.Function1;

public final class RewardedAdLoader implements Runnable {
    public final AdsManager ads;
    public final Function1 callback;

    public RewardedAdLoader(AdsManager a, Function1 c) {
        ads = a;
        callback = c;
    }

    @Override
    public void run() {
        Activity activity = ads.activity;
        String adUnitId = activity.getString(R.string.google_ad_reward_id);
        b.d.b.c.a.f adRequest = ads.adRequest;
        RewardedLoadCallback loadCallback = new RewardedLoadCallback(ads, callback);
        // All four arguments are checked for null before the loader is built.
        b0.h(activity, "Context cannot be null.");
        b0.h(adUnitId, "AdUnitId cannot be null.");
        b0.h(adRequest, "AdManagerAdRequest cannot be null.");
        b0.h(loadCallback, "LoadCallback cannot be null.");
        r60 loader = new r60(activity, adUnitId);
        oo requestData = adRequest.a;
        try {
            i60 service = loader.a;
            // With no service, nothing is requested and loadCallback is not called here.
            if (service != null) {
                service.q4(fl.a.a(loader.b_5, requestData), new v60(loadCallback, loader));
            }
        } catch (RemoteException e) {
            b.d.b.c.b.j.f.L3("#007 Could not call remote method.", e);
        }
    }
}
