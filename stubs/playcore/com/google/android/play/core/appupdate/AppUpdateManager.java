// Stand-in for Play Core's in-app AppUpdateManager: reports the update held in StandInUpdate and
// passes on install states that a test sets; starting a flow or completing an update only logs.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    private static final String TAG = "UpdateStandIn";

    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    AppUpdateManager() {
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(StandInUpdate.info);
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /**
     * Only logs; Play Core would open the store's update screen over the activity.
     */
    public boolean startUpdateFlowForResult(AppUpdateInfo updateInfo, int updateType, Activity activity, int requestCode) {
        if (!updateInfo.isUpdateTypeAllowed(updateType)) {
            return false;
        }
        Log.i(TAG, "startUpdateFlowForResult type=" + updateType + " requestCode=" + requestCode);
        return true;
    }

    /**
     * Only logs; Play Core returns a Task and restarts the app to install.
     */
    public void completeUpdate() {
        Log.i(TAG, "completeUpdate");
    }

    public void setInstallState(InstallState state) {
        AppUpdateInfo info = StandInUpdate.info;
        StandInUpdate.info = new AppUpdateInfo(info.availableVersionCode(), info.updateAvailability(),
                state.installStatus(), info.clientVersionStalenessDays(), info.updatePriority(),
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE), info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE));
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(state);
        }
    }
}
