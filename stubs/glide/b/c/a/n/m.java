package b.c.a.n;

import com.bumptech.glide.load.Option;

// Stand-in for Glide's obfuscated Option: carries a real Glide option.
public class m {

    public final Option<Object> real;

    public m(Option<Object> real) {
        this.real = real;
    }
}
