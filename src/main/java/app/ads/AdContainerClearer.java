/*
 * Removes every view from the activity's ad container, and skips the call when the container is
 * already empty.
 */
package app.ads;

public final class AdContainerClearer implements Runnable {
    public final AdsManager ads;

    public AdContainerClearer(AdsManager ads) {
        this.ads = ads;
    }

    @Override
    public void run() {
        if (ads.activity.getBinding().adContainer.getChildCount() != 0) {
            ads.activity.getBinding().adContainer.removeAllViews();
        }
    }
}
