// Stand-in for Google Mobile Ads' ad request (obfuscated AdRequest): holds the request data in field a.
package b.d.b.c.a;

import b.d.b.c.e.a.oo;

public class f {
    public final oo a;

    protected f(oo data) {
        a = data;
    }
}
