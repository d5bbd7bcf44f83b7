package b.a.h0;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.StandInSettings;
import com.facebook.appevents.InternalAppEventsLogger;

// Stand-in for the Facebook SDK's login logger: writes login status events to the log.
public class s {
    public final InternalAppEventsLogger b_5 = new InternalAppEventsLogger();
    private final String applicationId;

    public s(Context context, String applicationId) {
        this.applicationId = applicationId;
    }

    public void a(String loggerRef) {
        Log.i(StandInSettings.TAG, "login status failed, app " + applicationId + " ref " + loggerRef);
    }

    public static Bundle c(String loggerRef) {
        Bundle bundle = new Bundle();
        bundle.putString("logger_ref", loggerRef);
        return bundle;
    }
}
