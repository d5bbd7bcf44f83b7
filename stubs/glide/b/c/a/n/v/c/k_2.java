package b.c.a.n.v.c;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

// Stand-in for Glide's obfuscated DownsampleStrategy: carries a real Glide downsample strategy.
public class k_2 {

    public static final k_2 a = new k_2(DownsampleStrategy.FIT_CENTER);

    public final DownsampleStrategy real;

    public k_2(DownsampleStrategy real) {
        this.real = real;
    }
}
