// Stand-in for Play Billing's SKU request entry: one sku asked for.
package b.b.a.a;

public final class t {

    final String sku;

    public t(String sku) {
        this.sku = sku;
    }
}
