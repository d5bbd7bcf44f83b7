// Stand-in for Google Mobile Ads' manager ad request (obfuscated AdManagerAdRequest) and its builder a_2.
package b.d.b.c.a.t;

import b.d.b.c.e.a.oo;

public class a extends b.d.b.c.a.f {
    public a(a_2 builder) {
        super(new oo());
    }

    public static class a_2 {
        public a_2() {
        }
    }
}
