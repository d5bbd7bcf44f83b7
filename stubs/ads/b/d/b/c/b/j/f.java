// Stand-in for the Google Play services ads logger: L3 logs a warning.
package b.d.b.c.b.j;

import android.util.Log;

public class f {
    public static void L3(String message, Throwable t) {
        Log.w("AdsStandIn", message, t);
    }
}
