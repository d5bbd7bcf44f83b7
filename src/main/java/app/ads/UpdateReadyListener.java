package app.ads;

public final class UpdateReadyListener implements b.d.b.e.a.h.b_2 {
    public UpdateReadyListener(UpdateManager u) {
        updater = u;
    }

    @Override
    public void a(Object result) {
        b.d.b.e.a.a.a appUpdateInfo = (b.d.b.e.a.a.a) result;
        // Checks the same status 11 as InstallStateListener and shows the restart snackbar when it
        // matches.
        if (appUpdateInfo.l() == 11) {
            updater.showRestartSnackbar();
        }
    }

    public final UpdateManager updater;
}
