package b.c.a.n;

import com.bumptech.glide.load.Key;

// Stand-in for Glide's obfuscated Key: carries a real Glide key (signature).
public class l_2 {

    public final Key real;

    public l_2(Key real) {
        this.real = real;
    }
}
