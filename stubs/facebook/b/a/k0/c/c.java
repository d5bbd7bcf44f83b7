package b.a.k0.c;

// Stand-in for the Facebook SDK's GameRequestContent and its builder.
public class c {
    public final String a;
    public final String b;
    public final String c;
    public final d_2 d;

    public c(c_2 builder, Object unused) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
        d = builder.d;
    }

    public static class c_2 {
        public String a;
        public String b;
        public String c;
        public d_2 d;
    }

    public enum d_2 {
        APP_USERS, APP_NON_USERS
    }
}
