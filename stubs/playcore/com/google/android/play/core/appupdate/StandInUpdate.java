// Stand-in settings for the Play Core stand-in: the update that the store reports to every
// AppUpdateManager, as a test sets it before the launch. The default reports no update.
package com.google.android.play.core.appupdate;

public final class StandInUpdate {
    public static b.d.b.e.a.a.a info = new b.d.b.e.a.a.a(0, 1, 0, null, 0, false, false);

    private StandInUpdate() {
    }
}
