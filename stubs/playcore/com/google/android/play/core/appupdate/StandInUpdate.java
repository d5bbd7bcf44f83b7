// Stand-in settings for the Play Core stand-in: the update that the store reports to every
// AppUpdateManager, as a test sets it before the launch. The default reports no update.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public final class StandInUpdate {
    public static AppUpdateInfo info =
            new AppUpdateInfo(0, UpdateAvailability.UPDATE_NOT_AVAILABLE, 0, null, 0, false, false);

    private StandInUpdate() {
    }
}
