package app.ads;

import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public InstallStateListener(UpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        Log.d("AppUpdater", "status: " + state.installStatus() + ". error: " +
                state.installErrorCode());
        // Byte counts are logged only while the update downloads.
        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            Log.d("AppUpdater", "bytesDownloaded: " + state.bytesDownloaded() + ". totalBytes: " +
                    state.totalBytesToDownload() + ".");
        }
        // A downloaded update is the only state that shows the restart snackbar.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            updater.showRestartSnackbar();
        }
    }

    public final UpdateManager updater;
}
