package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.LoginStatusCallback;
import com.facebook.Profile;
import com.facebook.StandInSettings;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

// Stand-in for the Facebook SDK's LoginManager: signs the one local user in with a fresh token and
// answers through the registered login callback; the express login status check cannot start, as
// no Facebook app is here to ask; logs out.
public class LoginManager {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static LoginManager instance;

    private volatile CallbackManagerImpl callbackManager;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void retrieveLoginStatus(Context context, long toastDurationMs, LoginStatusCallback responseCallback) {
        Log.i(StandInSettings.TAG, "login status check not started (no Facebook app here)");
        responseCallback.onFailure();
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        for (String permission : permissions) {
            if (permission != null && (permission.startsWith("publish") || permission.startsWith("manage"))) {
                throw new FacebookException(String.format("Cannot pass a publish or manage permission (%s) to a"
                        + " request for read authorization", permission));
            }
        }
        Set<String> granted = new HashSet<>(permissions);
        AccessToken current = AccessToken.getCurrentAccessToken();
        if (current != null) {
            granted.addAll(current.getPermissions());
        }
        long now = System.currentTimeMillis();
        AccessToken token = new AccessToken(UUID.randomUUID().toString(), granted,
                new Date(now + 60 * DAY_MS), new Date(now + 90 * DAY_MS));
        CallbackManagerImpl manager = callbackManager;
        Log.i(StandInSettings.TAG, "login " + StandInSettings.USER_ID + " asked " + permissions + " granted " + granted);
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken.setCurrentAccessToken(token);
            if (manager == null) {
                Log.w(StandInSettings.TAG, "login done, no login callback registered");
            } else {
                manager.deliver(CallbackManagerImpl.LOGIN, new LoginResult(token));
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
        Log.i(StandInSettings.TAG, "logout");
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        CallbackManagerImpl manager = (CallbackManagerImpl) callbackManager;
        manager.register(CallbackManagerImpl.LOGIN, callback);
        this.callbackManager = manager;
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        ((CallbackManagerImpl) callbackManager).unregister(CallbackManagerImpl.LOGIN);
        if (this.callbackManager == callbackManager) {
            this.callbackManager = null;
        }
    }
}
