package b.c.a.n.t;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

// Stand-in for Glide's obfuscated DiskCacheStrategy: carries a real Glide disk cache strategy.
public class k_2 {

    public static final k_2 a_4 = new k_2(DiskCacheStrategy.ALL);

    public final DiskCacheStrategy real;

    public k_2(DiskCacheStrategy real) {
        this.real = real;
    }
}
