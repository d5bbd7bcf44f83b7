package b.a.h0;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import b.a.g0.e;
import b.a.g0.f0;
import b.a.h_2;
import b.a.k_2;
import b.a.m;

import com.facebook.AccessToken;
import com.facebook.StandInSettings;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

// Stand-in for the Facebook SDK's LoginManager: signs the one local user in with a fresh token and
// answers through the registered login callback; logs out.
public class v {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static v instance;

    public SharedPreferences e_3;
    private volatile e callbackManager;

    public static synchronized v b() {
        f0.j();
        if (instance == null) {
            instance = new v();
        }
        instance.e_3 = m.getApplicationContext()
                .getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE);
        return instance;
    }

    public static boolean c(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage"));
    }

    public Set<String> a(Collection<String> permissions) {
        return new LinkedHashSet<>(permissions);
    }

    public void g(b_2 delegate, Set<String> request) {
        Set<String> granted = new HashSet<>(request);
        AccessToken current = AccessToken.getCurrentAccessToken();
        if (current != null) {
            granted.addAll(current.getPermissions());
        }
        long now = System.currentTimeMillis();
        AccessToken token = new AccessToken(UUID.randomUUID().toString(), granted,
                new Date(now + 60 * DAY_MS), new Date(now + 90 * DAY_MS));
        e manager = callbackManager;
        Log.i(StandInSettings.TAG, "login " + StandInSettings.USER_ID + " asked " + request + " granted " + granted);
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken.setCurrentAccessToken(token);
            if (manager == null) {
                Log.w(StandInSettings.TAG, "login done, no login callback registered");
            } else {
                manager.deliver(e.LOGIN, new y(token));
            }
        });
    }

    public void e() {
        AccessToken.setCurrentAccessToken(null);
        b.a.v.b_2.c(null);
        Log.i(StandInSettings.TAG, "logout");
    }

    public void registerCallback(h_2 callbackManager, k_2<y> callback) {
        e manager = (e) callbackManager;
        manager.register(e.LOGIN, callback);
        this.callbackManager = manager;
    }

    public void unregisterCallback(h_2 callbackManager) {
        ((e) callbackManager).unregister(e.LOGIN);
        if (this.callbackManager == callbackManager) {
            this.callbackManager = null;
        }
    }

    public static class b_2 {
        private final Activity activity;

        public b_2(Activity activity) {
            this.activity = activity;
        }
    }
}
