// Stand-in for Google Mobile Ads' request builder singleton: a(Context, oo) returns the request data to send.
package b.d.b.c.e.a;

import android.content.Context;

public class fl {
    public static final fl a = new fl();

    public oo a(Context context, oo data) {
        return data;
    }
}
