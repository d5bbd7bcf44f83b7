// Stand-in settings for the Play Core stand-in: the update that the store reports to every
// AppUpdateManager, as a test sets it before the launch. The defaults report no update.
package com.google.android.play.core.appupdate;

public final class StandInUpdate {
    public static int availableVersionCode = 0;
    public static int updateAvailability = 1;
    public static int installStatus = 0;
    public static Integer clientVersionStalenessDays = null;
    public static int updatePriority = 0;
    public static boolean immediateAllowed = false;
    public static boolean flexibleAllowed = false;

    private StandInUpdate() {
    }
}
