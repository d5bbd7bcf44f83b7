// Stand-in for Google Mobile Ads' reward listener: empty, nothing is granted here (the reward is
// granted server-side).
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
}
