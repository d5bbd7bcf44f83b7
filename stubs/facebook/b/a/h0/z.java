package b.a.h0;

import android.content.Context;
import android.util.Log;

import com.facebook.StandInSettings;

// Stand-in for the Facebook SDK's login status client: the express login check cannot start, as no
// Facebook app is here to ask.
public class z {
    public w c;
    private final String loggerRef;

    public z(Context context, String applicationId, String loggerRef, String graphApiVersion, long toastDurationMs) {
        this.loggerRef = loggerRef;
    }

    public boolean c() {
        Log.i(StandInSettings.TAG, "login status check not started (no Facebook app here), ref " + loggerRef);
        return false;
    }
}
