package app.ads;

import android.view.View;

/**
 * Each click calls appUpdateManager.completeUpdate(), and the clicked view is ignored.
 */
public final class UpdateButtonClickListener implements View.OnClickListener {
    public final UpdateManager updater;

    public UpdateButtonClickListener(UpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public void onClick(View v) {
        updater.appUpdateManager.completeUpdate();
    }
}
