// Stand-in for Firebase Crashlytics: exceptions, messages and keys go to logcat (tag FirebaseCrashlytics).
package b.d.d.l;

import android.util.Log;
import b.d.d.l.f.g.CrashlyticsCore;

public final class e {

    private static final e INSTANCE = new e();

    public final CrashlyticsCore a = new CrashlyticsCore();

    public static e a() {
        return INSTANCE;
    }

    public void b(String message) {
        Log.i("FirebaseCrashlytics", "log " + message);
    }

    public void c(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "recordException", throwable);
    }

    public void d(String key, String value) {
        Log.i("FirebaseCrashlytics", "setCustomKey " + key + "=" + value);
    }
}
