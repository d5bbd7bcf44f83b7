package app.ads;

public final class AdContainerClearer implements Runnable {
    public final AdsManager ads;

    public AdContainerClearer(AdsManager a) {
        ads = a;
    }

    @Override
    public void run() {
        // Removes every child, including adView, so AdContainerAttacher can add it again.
        if (ads.activity.getBinding().adContainer.getChildCount() != 0) {
            ads.activity.getBinding().adContainer.removeAllViews();
        }
    }
}
