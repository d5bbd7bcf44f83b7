/*
 * Adds the manager's adView to the activity's ad container, but only while the container holds no
 * child views.
 */
package app.ads;

public final class AdContainerAttacher implements Runnable {
    public final AdsManager ads;

    public AdContainerAttacher(AdsManager ads) {
        this.ads = ads;
    }

    @Override
    public void run() {
        if (ads.activity.getBinding().adContainer.getChildCount() <= 0) {
            ads.activity.getBinding().adContainer.addView(ads.adView);
        }
    }
}
