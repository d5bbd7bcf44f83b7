package b.a;

import com.facebook.FacebookException;

// Stand-in for the Facebook SDK's FacebookCallback: success, cancel and error.
public interface k_2<T> {
    void a(T result);

    void b();

    void c(FacebookException error);
}
