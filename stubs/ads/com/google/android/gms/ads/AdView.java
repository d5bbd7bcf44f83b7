// Stand-in for Google Mobile Ads' banner AdView: a plain placeholder view ("Ad", dark text on light
// grey, centred) as high as its AdSize; loadAd only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(0xFF212121);
        setBackgroundColor(0xFFE0E0E0);
    }

    public void setAdSize(AdSize size) {
        adSize = size;
        int heightPx = Math.round(size.getHeight() * getResources().getDisplayMetrics().density);
        setHeight(heightPx);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void loadAd(AdRequest request) {
        Log.i("AdsStandIn", "banner load " + adUnitId + " size=" + adSize + " "
                + MobileAds.getRequestConfiguration());
    }
}
