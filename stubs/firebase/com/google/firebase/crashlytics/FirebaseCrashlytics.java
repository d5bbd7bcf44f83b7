// Stand-in for Firebase Crashlytics: messages, exceptions, keys and the user id go to logcat (tag
// FirebaseCrashlytics).
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i("FirebaseCrashlytics", "log " + message);
    }

    public void recordException(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "recordException", throwable);
    }

    public void setCustomKey(String key, String value) {
        Log.i("FirebaseCrashlytics", "setCustomKey " + key + "=" + value);
    }

    /** The id is trimmed and cut to 1024 characters, as Crashlytics stores it. */
    public void setUserId(String identifier) {
        String trimmed = identifier.trim();
        Log.i("FirebaseCrashlytics", "setUserId " + (trimmed.length() > 1024 ? trimmed.substring(0, 1024) : trimmed));
    }
}
