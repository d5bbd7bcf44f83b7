/*
 * Handles the result of an app update check and decides whether to start an update flow through
 * the updater's appUpdateManager, with the updater's activity as host. An update that is already
 * in progress is resumed as an immediate flow. An available update is started as immediate or
 * flexible, depending on staleness, priority and which types are allowed. Every start passes the
 * same request code, 19813. Exceptions thrown while starting a flow are recorded in Crashlytics
 * instead of propagating.
 */
package app.ads;

import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class AppUpdateCheckListener implements OnSuccessListener<AppUpdateInfo> {
    public AppUpdateCheckListener(UpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        int versionCode = appUpdateInfo.availableVersionCode();
        Log.d("AppUpdater", "VersionCode: " + versionCode + ". StalenessDays: "
                + appUpdateInfo.clientVersionStalenessDays() + ".");
        try {
            // A developer-triggered update that is already underway is resumed as an immediate
            // flow, with no staleness or priority check.
            if (appUpdateInfo.updateAvailability()
                    == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                updater.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE,
                        updater.activity, 19813);
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // An immediate update is used when it is allowed and either staleness is at least 7
                // days or the priority is at least 4, so 2 days stale with priority 4 still gets it.
                // Otherwise a flexible one is used if allowed, else nothing starts.
                if (((appUpdateInfo.clientVersionStalenessDays() != null
                        && appUpdateInfo.clientVersionStalenessDays() >= 7)
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
                        || (appUpdateInfo.updatePriority() >= 4
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))) {
                    updater.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE,
                            updater.activity, 19813);
                } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    updater.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE,
                            updater.activity, 19813);
                }
            }
        } catch (Exception e) {
            // Any failure from starting a flow is reported and swallowed, so this success callback
            // does not throw.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Supplies both the appUpdateManager and the host activity for every flow started above.
     */
    public final UpdateManager updater;
}
