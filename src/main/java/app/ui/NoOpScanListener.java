package app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Ignores scan results; one shared instance serves every scan.
 */
public final class NoOpScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public static final NoOpScanListener instance = new NoOpScanListener();

    @Override
    public final void onScanCompleted(String s, Uri uri) {
    }
}
