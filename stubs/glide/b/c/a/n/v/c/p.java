package b.c.a.n.v.c;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

// Stand-in for Glide's obfuscated FitCenter: a real FitCenter transformation.
public class p extends b.c.a.n.r {

    public p() {
        super(new FitCenter());
    }
}
