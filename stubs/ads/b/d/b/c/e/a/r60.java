// Stand-in for Google Mobile Ads' rewarded ad implementation: holds its load service (a) and context (b_5).
package b.d.b.c.e.a;

import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class r60 extends RewardedAd {
    public final i60 a;
    public final Context b_5;

    public r60(Context context, String adUnitId) {
        super(adUnitId);
        b_5 = context;
        a = new i60(adUnitId);
    }
}
