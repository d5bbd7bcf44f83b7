package b.c.a;

import com.bumptech.glide.Priority;

// Stand-in for Glide's obfuscated Priority: carries a real Glide priority.
public class g_2 {

    public final Priority real;

    public g_2(Priority real) {
        this.real = real;
    }
}
