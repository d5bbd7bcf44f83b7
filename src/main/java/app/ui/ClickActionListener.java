package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class ClickActionListener implements View.OnTouchListener {

    public final TouchBinder host;

    public ClickActionListener(TouchBinder host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
                view.performClick();
                // Logout runs on ACTION_UP after performClick. Other actions are consumed by
                // returning true.
                host.activity.getLoginManager().logout();
                return false;
            default:
                return true;
        }
    }
}
