package app.ui;

import android.app.Activity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.magnetjoy.partytown.tw.fb.R;

import kotlin.jvm.functions.Function0;

public final class NetworkErrorRunnable implements Runnable {

    public final boolean showCancel;
    public final Function0 callback;

    public NetworkErrorRunnable(boolean showCancel, Function0 callback) {
        this.showCancel = showCancel;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Uses whichever activity ActivityHolder holds when this runs, not when it was created.
        Activity currentActivity = ActivityHolder.currentActivity;
        final MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(currentActivity);
        dialog.setTitle(R.string.network_error_title);
        dialog.setMessage(R.string.network_error_message);
        // The cancel button is added only when showCancel is set. Retry is always present and
        // invokes the callback.
        if (showCancel) {
            dialog.setNegativeButton(R.string.cancel, NoOpClickListener.instance);
        }
        dialog.setPositiveButton(R.string.retry, new CallbackClickListener(callback));
        dialog.setCancelable(false);
        dialog.show();
    }
}
