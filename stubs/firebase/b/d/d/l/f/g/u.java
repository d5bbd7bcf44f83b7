// Stand-in for Firebase Crashlytics' write-user-id task: logs the metadata's user id.
package b.d.d.l.f.g;

import android.util.Log;
import java.util.concurrent.Callable;

public final class u implements Callable<Object> {

    private final UserMetadata metadata;

    public u(CrashlyticsController controller, UserMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public Object call() {
        Log.i("FirebaseCrashlytics", "setUserId " + metadata.a);
        return null;
    }
}
