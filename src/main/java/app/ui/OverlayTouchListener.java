package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class OverlayTouchListener implements View.OnTouchListener {

    public final TouchBinder host;

    public OverlayTouchListener(TouchBinder host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
                view.performClick();
                // Both panels are hidden and the overlay is set visible before the loader starts.
                host.activity.getBinding().mainPanel.setVisibility(View.GONE);
                host.activity.getBinding().controlPanel.setVisibility(View.GONE);

                host.activity.getBinding().overlayLayout.setVisibility(View.VISIBLE);
                host.activity.getBinding().overlayLayout.invalidate();

                host.activity.getGameWebViewManager().loadFacebookPage();
                return false;
            default:
                return true;
        }
    }
}
