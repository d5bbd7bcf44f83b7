// Stand-in for Play Core's in-app AppUpdateManager: reports the update held in StandInUpdate and
// passes on install states that a test sets; starting a flow or completing an update only logs.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    private static final String TAG = "UpdateStandIn";

    private final List<b.d.b.e.a.f.a> listeners = new ArrayList<>();

    AppUpdateManager() {
    }

    public Task<b.d.b.e.a.a.a> getAppUpdateInfo() {
        return new Task<>(StandInUpdate.info);
    }

    public void registerListener(b.d.b.e.a.f.a listener) {
        listeners.add(listener);
    }

    public void unregisterListener(b.d.b.e.a.f.a listener) {
        listeners.remove(listener);
    }

    public boolean d(b.d.b.e.a.a.a updateInfo, int updateType, Activity activity, int requestCode) {
        if (!updateInfo.m(updateType)) {
            return false;
        }
        Log.i(TAG, "startUpdateFlowForResult type=" + updateType + " requestCode=" + requestCode);
        return true;
    }

    public void a() {
        Log.i(TAG, "completeUpdate");
    }

    public void setInstallState(InstallState state) {
        b.d.b.e.a.a.a info = StandInUpdate.info;
        StandInUpdate.info = new b.d.b.e.a.a.a(info.a(), info.p(), state.c(), info.e(), info.q(),
                info.m(1), info.m(0));
        for (b.d.b.e.a.f.a listener : new ArrayList<>(listeners)) {
            listener.a(state);
        }
    }
}
