package b.a.f0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import b.a.h_2;
import b.a.k0.c.c;
import b.a.k_2;

import com.facebook.StandInSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

// Stand-in for the Facebook SDK's GameRequestDialog: logs the request and answers success with a
// fresh request id through the registered callback (no friend picker here, so no recipients).
public class a {
    private final Activity activity;
    private b.a.g0.e callbackManager;

    public a(Activity activity) {
        this.activity = activity;
    }

    public void e(h_2 callbackManager, k_2<? super e> callback) {
        this.callbackManager = (b.a.g0.e) callbackManager;
        this.callbackManager.register(b.a.g0.e.GAME_REQUEST, callback);
    }

    public void d(c content, Object mode) {
        e result = new e(UUID.randomUUID().toString(), new ArrayList<>());
        Log.i(StandInSettings.TAG, "gameRequest " + result.a + " title " + content.c + " message " + content.a
                + " data " + content.b + " filters " + content.d + " to " + result.b);
        b.a.g0.e manager = callbackManager;
        if (manager != null) {
            new Handler(Looper.getMainLooper()).post(() -> manager.deliver(b.a.g0.e.GAME_REQUEST, result));
        }
    }

    public static class e {
        public String a;
        public List<String> b;

        public e(String requestId, List<String> recipients) {
            a = requestId;
            b = recipients;
        }
    }
}
