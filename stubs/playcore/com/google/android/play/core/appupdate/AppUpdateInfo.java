// Stand-in for Play Core's AppUpdateInfo: version, availability, install status, staleness, priority
// and which update types are allowed.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.AppUpdateType;

/**
 * Carries no package name or download byte counts, which Play Core's AppUpdateInfo also reports.
 */
public class AppUpdateInfo {
    private final int availableVersionCode;
    private final int updateAvailability;
    private final int installStatus;
    private final Integer clientVersionStalenessDays;
    private final int updatePriority;
    private final boolean immediateAllowed;
    private final boolean flexibleAllowed;

    public AppUpdateInfo(int availableVersionCode, int updateAvailability, int installStatus,
            Integer clientVersionStalenessDays, int updatePriority, boolean immediateAllowed,
            boolean flexibleAllowed) {
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.clientVersionStalenessDays = clientVersionStalenessDays;
        this.updatePriority = updatePriority;
        this.immediateAllowed = immediateAllowed;
        this.flexibleAllowed = flexibleAllowed;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    public Integer clientVersionStalenessDays() {
        return clientVersionStalenessDays;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int updatePriority() {
        return updatePriority;
    }

    public boolean isUpdateTypeAllowed(int type) {
        if (type == AppUpdateType.IMMEDIATE) {
            return immediateAllowed;
        }
        return type == AppUpdateType.FLEXIBLE && flexibleAllowed;
    }

    public int installStatus() {
        return installStatus;
    }
}
