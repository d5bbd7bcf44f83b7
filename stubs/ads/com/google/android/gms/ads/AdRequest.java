// Stand-in for Google Mobile Ads' AdRequest: carries nothing here; loads log the request
// configuration instead.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }
}
