package com.facebook.gamingservices;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.StandInSettings;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.model.GameRequestContent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

// Stand-in for the Facebook SDK's GameRequestDialog: logs the request and answers success with a
// fresh request id through the registered callback (no friend picker here, so no recipients).
public class GameRequestDialog {
    private final Activity activity;
    private CallbackManagerImpl callbackManager;

    public GameRequestDialog(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        this.callbackManager = (CallbackManagerImpl) callbackManager;
        this.callbackManager.register(CallbackManagerImpl.GAME_REQUEST, callback);
    }

    public void show(GameRequestContent content) {
        Result result = new Result(UUID.randomUUID().toString(), new ArrayList<>());
        Log.i(StandInSettings.TAG, "gameRequest " + result.requestId + " title " + content.getTitle()
                + " message " + content.getMessage() + " data " + content.getData()
                + " filters " + content.getFilters() + " to " + result.requestRecipients);
        CallbackManagerImpl manager = callbackManager;
        if (manager != null) {
            new Handler(Looper.getMainLooper()).post(() -> manager.deliver(CallbackManagerImpl.GAME_REQUEST, result));
        }
    }

    public static class Result {
        private final String requestId;
        private final List<String> requestRecipients;

        public Result(String requestId, List<String> requestRecipients) {
            this.requestId = requestId;
            this.requestRecipients = requestRecipients;
        }

        public String getRequestId() {
            return requestId;
        }

        public List<String> getRequestRecipients() {
            return requestRecipients;
        }
    }
}
