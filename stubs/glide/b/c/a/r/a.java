package b.c.a.r;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.RequestOptions;

// Stand-in for Glide's obfuscated base request options: each option is applied to a real
// RequestOptions, which the request builder hands to the real Glide.
public class a<T> implements Cloneable {

    public boolean H;
    public boolean M;
    protected RequestOptions options = new RequestOptions();

    public a E(boolean flag) {
        options.useUnlimitedSourceGeneratorsPool(flag);
        return this;
    }

    public a A(b.c.a.n.r transformation) {
        options.transform(transformation.real);
        return this;
    }

    public a B(b.c.a.n.r transformation, boolean required) {
        if (required) {
            options.transform(transformation.real);
        } else {
            options.optionalTransform(transformation.real);
        }
        return this;
    }

    public a a(a other) {
        options.apply(other.options);
        return this;
    }

    public a c() {
        options.centerCrop();
        return this;
    }

    public a l() {
        options.optionalCenterCrop();
        return this;
    }

    public a m() {
        options.optionalCenterInside();
        return this;
    }

    public a n() {
        options.optionalFitCenter();
        return this;
    }

    public a w(b.c.a.n.l_2 key) {
        options.signature(key.real);
        return this;
    }

    public a d_6() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }

    private a copy() {
        try {
            a result = (a) super.clone();
            result.options = options.clone();
            result.H = false;
            return result;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public a f(b.c.a.n.t.k_2 strategy) {
        options.diskCacheStrategy(strategy.real);
        return this;
    }

    public a t(b.c.a.g_2 priority) {
        options.priority(priority.real);
        return this;
    }

    public a v(b.c.a.n.m option, Object value) {
        options.set(option.real, value);
        return this;
    }

    public a e(Class cls) {
        options.decode(cls);
        return this;
    }

    public a s(Drawable drawable) {
        options.placeholder(drawable);
        return this;
    }

    public a r(int resource) {
        options.placeholder(resource);
        return this;
    }

    public a q(int width, int height) {
        options.override(width, height);
        return this;
    }

    public a y(boolean skip) {
        options.skipMemoryCache(skip);
        return this;
    }

    public a h(b.c.a.n.v.c.k_2 strategy) {
        options.downsample(strategy.real);
        return this;
    }

    public a k() {
        H = true;
        return this;
    }

    public a C(b.c.a.n.v.c.k_2 strategy, b.c.a.n.r transformation) {
        options.downsample(strategy.real);
        options.optionalTransform(transformation.real);
        M = true;
        return this;
    }
}
