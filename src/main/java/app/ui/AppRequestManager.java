package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class AppRequestManager extends b.c.a.i_2 {

    public AppRequestManager(com.bumptech.glide.Glide owner, b.c.a.o.l_2 scope, b.c.a.o.q tracker, Context context) {
        super(owner, scope, tracker, context);
    }

    public b.c.a.h_2 asDrawable() {
        return (AppRequestBuilder) e(Drawable.class);
    }

    @Override
    public b.c.a.h_2 j() {
        return (AppRequestBuilder) e(Bitmap.class).G_2(b.c.a.i_2.o);
    }

    @Override
    public b.c.a.h_2 e(Class cls) {
        // Every call returns a new AppRequestBuilder built from p and q; asDrawable and j both go
        // through here.
        return new AppRequestBuilder<>(p, this, cls, q);
    }

    @Override
    public void p(b.c.a.r.g_2 options) {
        // Only AppRequestOptions reach super.p. Anything else is first passed through withOptions
        // on a new AppRequestOptions.
        if (options instanceof AppRequestOptions) {
            super.p(options);
        } else {
            super.p(new AppRequestOptions().withOptions(options));
        }
    }
}
