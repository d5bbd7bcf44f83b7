// Stand-in for Play Billing's internal logger: writes a warning.
package b.d.b.c.e.e;

import android.util.Log;

public final class a {

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }
}
