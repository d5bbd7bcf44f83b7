package b.a.g0;

// Stand-in for the Facebook SDK's dialog modes: only the automatic mode is used.
public final class j_2 {
    public static final Object a_4 = new Object();

    private j_2() {
    }
}
