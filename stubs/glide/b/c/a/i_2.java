package b.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import com.bumptech.glide.Glide;

// Stand-in for Glide's obfuscated RequestManager: makes request builders that carry its default
// options.
public class i_2 {

    public static final b.c.a.r.g_2 o = (b.c.a.r.g_2) new b.c.a.r.g_2().e(Bitmap.class);

    public final Glide p;
    public final Context q;
    b.c.a.r.g_2 defaults;

    public i_2(Glide glide, b.c.a.o.l_2 lifecycle, b.c.a.o.q treeNode, Context context) {
        this.p = glide;
        this.q = context;
    }

    public h_2 e(Class cls) {
        return new h_2(p, this, cls, q);
    }

    public h_2 j() {
        return e(Bitmap.class).G_2(o);
    }

    public void p(b.c.a.r.g_2 options) {
        defaults = options;
    }
}
