// Stand-in for Firebase Analytics: events go to logcat (tag FirebaseAnalytics), parameters sorted.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;
import b.d.b.c.e.d.MeasurementClient;
import java.util.TreeSet;

public final class FirebaseAnalytics {

    public final MeasurementClient b_5 = new MeasurementClient();

    public void logEvent(String name, Bundle params) {
        StringBuilder line = new StringBuilder("logEvent ").append(name);
        if (params != null) {
            for (String key : new TreeSet<>(params.keySet())) {
                line.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        Log.i("FirebaseAnalytics", line.toString());
    }
}
