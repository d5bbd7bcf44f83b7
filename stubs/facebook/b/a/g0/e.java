package b.a.g0;

import android.util.Log;

import b.a.h_2;
import b.a.k_2;

import com.facebook.StandInSettings;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the Facebook SDK's CallbackManagerImpl: keeps callbacks per request code and answers
// through them.
public class e implements h_2 {
    public static final int LOGIN = 1;
    public static final int GAME_REQUEST = 2;

    private final Map<Integer, k_2<?>> callbacks = new HashMap<>();

    public synchronized void register(int code, k_2<?> callback) {
        callbacks.put(code, callback);
    }

    public synchronized void unregister(int code) {
        callbacks.remove(code);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void deliver(int code, Object result) {
        k_2 callback;
        synchronized (this) {
            callback = callbacks.get(code);
        }
        if (callback == null) {
            Log.w(StandInSettings.TAG, "no callback for request code " + code);
            return;
        }
        callback.a(result);
    }
}
