// Stand-in for Firebase Analytics' measurement client: user properties go to logcat.
package b.d.b.c.e.d;

import android.util.Log;
import java.util.concurrent.Executor;

public final class MeasurementClient {

    public final Executor d = Runnable::run;

    public void h(String origin, String name, Object value, boolean flag) {
        Log.i("FirebaseAnalytics", "setUserProperty " + name + "=" + value);
    }
}
