package app.ui;

import android.app.Activity;

import androidx.appcompat.app.AlertController;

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
        boolean showCancel = this.showCancel;
        Function0 callback = this.callback;

        // Uses whichever activity ActivityHolder holds when this runs, not when it was created.
        Activity currentActivity = ActivityHolder.currentActivity;
        final MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(currentActivity);
        dialog.c(R.string.network_error_title);
        AlertController.AlertParams params = dialog.a_4;
        params.f = params.a.getText(R.string.network_error_message);
        // The cancel button is added only when showCancel is set. Retry is always present and
        // invokes the callback.
        if (showCancel) {
            NoOpClickListener cancelListener = NoOpClickListener.instance;
            params.i = params.a.getText(R.string.cancel);
            dialog.a_4.j = cancelListener;
        }
        CallbackClickListener retryListener = new CallbackClickListener(callback);
        params.g = params.a.getText(R.string.retry);
        params.h = retryListener;
        params.k = false;
        dialog.b();
    }
}
