package com.facebook.internal;

import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.StandInSettings;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the Facebook SDK's CallbackManagerImpl: keeps callbacks per request code and answers
// through them.
public class CallbackManagerImpl implements CallbackManager {
    public static final int LOGIN = 1;
    public static final int GAME_REQUEST = 2;

    private final Map<Integer, FacebookCallback<?>> callbacks = new HashMap<>();

    public synchronized void register(int code, FacebookCallback<?> callback) {
        callbacks.put(code, callback);
    }

    public synchronized void unregister(int code) {
        callbacks.remove(code);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void deliver(int code, Object result) {
        FacebookCallback callback;
        synchronized (this) {
            callback = callbacks.get(code);
        }
        if (callback == null) {
            Log.w(StandInSettings.TAG, "no callback for request code " + code);
            return;
        }
        callback.onSuccess(result);
    }
}
