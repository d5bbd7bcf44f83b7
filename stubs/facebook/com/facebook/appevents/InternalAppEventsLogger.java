package com.facebook.appevents;

import android.os.Bundle;
import android.util.Log;

import com.facebook.StandInSettings;

// Stand-in for the Facebook SDK's internal app events logger: writes each event to the log.
public class InternalAppEventsLogger {
    public void a(String eventName, Bundle params) {
        Log.i(StandInSettings.TAG, "appEvent " + eventName + " " + params);
    }
}
