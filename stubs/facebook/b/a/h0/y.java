package b.a.h0;

import com.facebook.AccessToken;

// Stand-in for the Facebook SDK's LoginResult: the token the login gave.
public class y {
    public final AccessToken a;

    public y(AccessToken token) {
        a = token;
    }
}
