package app.ads;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.tasks.OnSuccessListener;

public final class UpdateReadyListener implements OnSuccessListener<AppUpdateInfo> {
    public UpdateReadyListener(UpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        // Checks for the same downloaded status as InstallStateListener and shows the restart
        // snackbar when it matches.
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            updater.showRestartSnackbar();
        }
    }

    public final UpdateManager updater;
}
