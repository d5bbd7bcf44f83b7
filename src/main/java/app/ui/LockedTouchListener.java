package app.ui;

import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedTouchListener implements View.OnTouchListener {

    public final ReentrantLock lock;
    public final TouchBinder host;

    public LockedTouchListener(ReentrantLock lock, TouchBinder host) {
        this.lock = lock;
        this.host = host;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
                // The lock makes the check and set of loginInProgress one step, so two quick taps
                // click only once. Later taps are consumed while the flag stays set.
                lock.lock();
                if (!host.activity.getLoginManager().loginInProgress) {
                    host.activity.getLoginManager().loginInProgress = true;
                    view.performClick();
                    lock.unlock();
                    return false;
                } else {
                    lock.unlock();
                }
                return true;
            default:
                return true;
        }
    }
}
