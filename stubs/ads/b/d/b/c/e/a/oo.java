// Stand-in for Google Mobile Ads' ad request data: an empty value.
package b.d.b.c.e.a;

public class oo {
    public oo() {
    }
}
