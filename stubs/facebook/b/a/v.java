package b.a;

import android.net.Uri;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.StandInSettings;

// Stand-in for the Facebook SDK's Profile: the local user's id, name and link, the picture URI,
// and the current profile.
public class v {
    public String q;
    public String u;
    public Uri v_2;

    public v(String id, String name, Uri link) {
        q = id;
        u = name;
        v_2 = link;
    }

    public Uri b(int width, int height) {
        return Uri.parse(StandInSettings.PICTURE_URL).buildUpon()
                .appendQueryParameter("width", String.valueOf(width))
                .appendQueryParameter("height", String.valueOf(height))
                .build();
    }

    public static class b_2 {
        private static volatile v current;

        public static void c(v p) {
            current = p;
        }

        public static void a() {
            AccessToken token = AccessToken.getCurrentAccessToken();
            if (token != null && !token.isExpired()) {
                current = new v(StandInSettings.USER_ID, StandInSettings.USER_NAME, null);
                Log.i(StandInSettings.TAG, "profile fetched " + current.q + " " + current.u);
            }
        }

        public static v b() {
            return current;
        }
    }
}
