// Stand-in for Google Mobile Ads' full-screen content callback: a() is called when a shown ad is dismissed.
package b.d.b.c.a;

public abstract class l_2 {
    public l_2() {
    }

    public void a() {
    }
}
