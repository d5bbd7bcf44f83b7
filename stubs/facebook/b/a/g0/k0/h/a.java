package b.a.g0.k0.h;

import android.util.Log;

import com.facebook.StandInSettings;

// Stand-in for the Facebook SDK's crash shield: nothing is ever marked crashing; throwables are logged.
public final class a {
    private a() {
    }

    public static boolean b(Object o) {
        return false;
    }

    public static void a(Throwable t, Object o) {
        Log.e(StandInSettings.TAG, "error in " + o.getClass().getName(), t);
    }
}
