package b.c.a.n;

import android.graphics.Bitmap;
import com.bumptech.glide.load.Transformation;

// Stand-in for Glide's obfuscated bitmap Transformation: carries a real Glide transformation.
public class r {

    public final Transformation<Bitmap> real;

    public r(Transformation<Bitmap> real) {
        this.real = real;
    }
}
