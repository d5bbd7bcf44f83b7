package b.a.g0;

import b.a.m;

import com.facebook.FacebookException;

// Stand-in for the Facebook SDK's validation helper: checks the SDK has its context.
public final class f0 {
    private f0() {
    }

    public static void j() {
        if (m.getApplicationContext() == null) {
            throw new FacebookException("The SDK has not been initialized.");
        }
    }
}
