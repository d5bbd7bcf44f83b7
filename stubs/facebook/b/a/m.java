package b.a;

import android.content.Context;

import com.facebook.StandInSettings;

// Stand-in for the Facebook SDK's settings: application id, graph API version and the app context
// (set by LoginButton, as no init provider runs here).
public final class m {
    public static String c_3 = StandInSettings.APPLICATION_ID;
    private static volatile Context context;

    private m() {
    }

    public static String b() {
        return StandInSettings.GRAPH_API_VERSION;
    }

    public static Context getApplicationContext() {
        return context;
    }

    public static void setApplicationContext(Context c) {
        context = c;
    }
}
