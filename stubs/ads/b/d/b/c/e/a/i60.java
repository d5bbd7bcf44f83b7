// Stand-in for Google Mobile Ads' rewarded load service: q4 logs the load and completes it at once.
package b.d.b.c.e.a;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;

public class i60 {
    private final String adUnitId;

    public i60(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void q4(oo request, v60 callback) throws RemoteException {
        Log.i("AdsStandIn", "rewarded load " + adUnitId + " " + MobileAds.getRequestConfiguration());
        callback.a();
    }
}
