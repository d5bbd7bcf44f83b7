// Stand-in for Google Mobile Ads' AdSize: a banner size in dp (anchored adaptive: the given width,
// 50 dp high, 90 dp from 728 dp wide).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;
    private final int height;

    private AdSize(int widthDp, int heightDp) {
        width = widthDp;
        height = heightDp;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp, widthDp >= 728 ? 90 : 50);
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
