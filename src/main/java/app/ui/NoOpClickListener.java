package app.ui;

import android.content.DialogInterface;

/**
 * Does nothing when clicked; one shared instance serves every caller.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
