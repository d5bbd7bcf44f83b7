package app.ads;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class AppUpdateCheckListener implements b.d.b.e.a.h.b_2 {
    public AppUpdateCheckListener(UpdateManager u) {
        updater = u;
    }

    @Override
    public void a(Object result) {
        b.d.b.e.a.a.a appUpdateInfo = (b.d.b.e.a.a.a) result;
        int versionCode = appUpdateInfo.a();
        Log.d("AppUpdater", "VersionCode: " + versionCode + ". StalenessDays: "
                + appUpdateInfo.e() + ".");
        try {
            if (appUpdateInfo.p() == 3) {
                // 19813 is the request code for every update flow started here.
                updater.appUpdateManager.d(appUpdateInfo, 1, updater.activity, 19813);
            } else if (appUpdateInfo.p() == 2) {
                // Type 1 is used when type 1 is allowed and either staleness is at least 7 days or
                // q() is at least 4, so 2 days stale with q() of 4 still gets it. Otherwise type 0
                // is used if allowed, else nothing starts.
                if (((appUpdateInfo.e() != null
                        && appUpdateInfo.e() >= 7)
                        && appUpdateInfo.m(1))
                        || (appUpdateInfo.q() >= 4
                        && appUpdateInfo.m(1))) {
                    updater.appUpdateManager.d(appUpdateInfo, 1, updater.activity, 19813);
                } else if (appUpdateInfo.m(0)) {
                    updater.appUpdateManager.d(appUpdateInfo, 0, updater.activity, 19813);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final UpdateManager updater;
}
