// Stand-in for Firebase Crashlytics' background worker: runs a task at once, logging a failure.
package b.d.d.l.f.g;

import android.util.Log;
import java.util.concurrent.Callable;

public final class BackgroundWorker {

    public void b(Callable<?> task) {
        try {
            task.call();
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "background task failed", e);
        }
    }
}
