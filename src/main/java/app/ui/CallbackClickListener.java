package app.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements DialogInterface.OnClickListener {

    public final Function0 callback;

    public CallbackClickListener(Function0 callback) {
        this.callback = callback;
    }

    /**
     * Ignores the dialog and which button was pressed, and always invokes the callback.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        callback.invoke();
    }
}
