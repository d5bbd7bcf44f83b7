package b.a;

import com.facebook.AccessToken;

// Stand-in for the Facebook SDK's login status callback: failure/cancel, error and success.
public interface u {
    void a();

    void b(Exception e);

    void c(AccessToken t);
}
