package app.ads;

import android.view.View;

/**
 * Each click calls appUpdateManager.a(), and the clicked view is ignored.
 */
public final class UpdateButtonClickListener implements View.OnClickListener {
    public final UpdateManager updater;

    public UpdateButtonClickListener(UpdateManager u) {
        updater = u;
    }

    @Override
    public void onClick(View v) {
        updater.appUpdateManager.a();
    }
}
