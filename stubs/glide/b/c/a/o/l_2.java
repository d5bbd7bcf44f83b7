package b.c.a.o;

// Stand-in for Glide's obfuscated Lifecycle: unused, the real Glide ties requests to the context.
public interface l_2 {
}
