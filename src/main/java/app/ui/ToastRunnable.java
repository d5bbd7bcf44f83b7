package app.ui;

import android.app.Activity;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ToastRunnable implements Runnable {

    public final String message;

    public ToastRunnable(String message) {
        this.message = message;
    }

    @Override
    public final void run() {
        // Any exception, such as a null current activity, is caught and passed on, so run never
        // throws.
        try {
            Activity currentActivity = ActivityHolder.currentActivity;
            // No toast is shown for an activity that is finishing.
            if (!currentActivity.isFinishing()) {
                Toast.makeText(currentActivity, message, Toast.LENGTH_LONG).show();
            }
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }
}
