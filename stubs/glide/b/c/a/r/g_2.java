package b.c.a.r;

// Stand-in for Glide's obfuscated RequestOptions: the concrete options type.
public class g_2 extends a<g_2> {

    public g_2() {
    }
}
