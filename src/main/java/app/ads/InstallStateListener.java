package app.ads;

import android.util.Log;

import com.google.android.play.core.install.InstallState;

public final class InstallStateListener implements b.d.b.e.a.f.a {
    public InstallStateListener(UpdateManager u) {
        updater = u;
    }

    @Override
    public void a(Object update) {
        InstallState state = (InstallState) update;
        Log.d("AppUpdater", "status: " + state.c() + ". error: " +
                state.b());
        // Byte counts are logged only while the status is 2.
        if (state.c() == 2) {
            Log.d("AppUpdater", "bytesDownloaded: " + state.a() + ". totalBytes: " +
                    state.e() + ".");
        }
        // Status 11 is the only state that shows the restart snackbar.
        if (state.c() == 11) {
            updater.showRestartSnackbar();
        }
    }

    public final UpdateManager updater;
}
