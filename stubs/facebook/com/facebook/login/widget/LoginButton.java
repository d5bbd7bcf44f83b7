package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.Button;

import b.a.h0.v;
import b.a.h0.y;
import b.a.h_2;
import b.a.k_2;
import b.a.m;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the Facebook SDK's LoginButton: a plain button that signs the local user in on click
// through the stand-in LoginManager; it also gives the SDK stand-in its app context.
public class LoginButton extends Button {
    private List<String> permissions = new ArrayList<>();

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        m.setApplicationContext(context.getApplicationContext());
        if (getText() == null || getText().length() == 0) {
            setText("Log in");
        }
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = new ArrayList<>(permissions);
    }

    public void m(h_2 callbackManager, k_2<y> callback) {
        v.b().registerCallback(callbackManager, callback);
    }

    public void o(h_2 callbackManager) {
        v.b().unregisterCallback(callbackManager);
    }

    @Override
    public boolean performClick() {
        v loginManager = v.b();
        loginManager.g(new v.b_2(activity()), loginManager.a(permissions));
        return super.performClick();
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }
}
