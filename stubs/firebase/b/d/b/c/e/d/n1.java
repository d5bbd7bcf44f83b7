// Stand-in for Firebase Analytics' set-user-id task: logs the user id.
package b.d.b.c.e.d;

import android.util.Log;

public final class n1 implements Runnable {

    private final String userId;

    public n1(MeasurementClient client, String userId) {
        this.userId = userId;
    }

    @Override
    public void run() {
        Log.i("FirebaseAnalytics", "setUserId " + userId);
    }
}
