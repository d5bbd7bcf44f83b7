package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Overrides narrow return types by casting inherited results. A result of another type throws
 * ClassCastException.
 */
public class AppRequestBuilder<TranscodeType> extends b.c.a.h_2 implements Cloneable {

    public AppRequestBuilder(com.bumptech.glide.Glide owner, b.c.a.i_2 manager, Class cls, Context context) {
        super(owner, manager, cls, context);
    }

    @Override
    public b.c.a.r.a E(boolean flag) {
        return (AppRequestBuilder) super.E(flag);
    }

    @Override
    public b.c.a.h_2 G_2(b.c.a.r.a other) {
        return (AppRequestBuilder) super.G_2(other);
    }

    @Override
    public b.c.a.h_2 N(Object obj) {
        // N and O both go through P.
        return (AppRequestBuilder) P(obj);
    }

    @Override
    public b.c.a.h_2 O(String str) {
        return (AppRequestBuilder) P(str);
    }

    @Override
    public b.c.a.r.a A(b.c.a.n.r value) {
        // Calls B with true rather than delegating to super.A.
        return (AppRequestBuilder) B(value, true);
    }

    @Override
    public b.c.a.r.a a(b.c.a.r.a other) {
        // Delegates to super.G_2, not super.a, so a and G_2 behave the same here.
        return (AppRequestBuilder) super.G_2(other);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public b.c.a.r.a l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public b.c.a.r.a m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public b.c.a.r.a n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public b.c.a.r.a w(b.c.a.n.l_2 buffer) {
        return (AppRequestBuilder) super.w(buffer);
    }

    @Override
    public b.c.a.r.a d_6() {
        // Returns this class's clone, so d_6 and clone share one path.
        return clone();
    }

    @Override
    public b.c.a.r.a f(b.c.a.n.t.k_2 strategy) {
        return (AppRequestBuilder) super.f(strategy);
    }

    /**
     * setStrategy, setPlaceholder and setSkipMemory are typed aliases of f, r and y.
     */
    public AppRequestBuilder<TranscodeType> setStrategy(b.c.a.n.t.k_2 strategy) {
        return (AppRequestBuilder) super.f(strategy);
    }

    @Override
    public b.c.a.r.a t(b.c.a.g_2 priority) {
        return (AppRequestBuilder) super.t(priority);
    }

    @Override
    public b.c.a.r.a v(b.c.a.n.m key, Object value) {
        return (AppRequestBuilder) super.v(key, value);
    }

    @Override
    public b.c.a.r.a e(Class cls) {
        return (AppRequestBuilder) super.e(cls);
    }

    public AppRequestBuilder<TranscodeType> M(b.c.a.r.f<TranscodeType> listener) {
        return (AppRequestBuilder) super.M(listener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> s(Drawable drawable) {
        return (AppRequestBuilder) super.s(drawable);
    }

    @Override
    public b.c.a.r.a r(int value) {
        return (AppRequestBuilder) super.r(value);
    }

    @Override
    public b.c.a.r.a q(int first, int second) {
        return (AppRequestBuilder) super.q(first, second);
    }

    public AppRequestBuilder<TranscodeType> setPlaceholder(int value) {
        return (AppRequestBuilder) super.r(value);
    }

    public AppRequestBuilder<TranscodeType> setSkipMemory(boolean flag) {
        return (AppRequestBuilder) super.y(flag);
    }

    @Override
    public b.c.a.r.a y(boolean flag) {
        return (AppRequestBuilder) super.y(flag);
    }

    @Override
    public b.c.a.r.a h(b.c.a.n.v.c.k_2 mode) {
        return (AppRequestBuilder) super.h(mode);
    }

    @Override
    public b.c.a.h_2 F(b.c.a.r.f listener) {
        return (AppRequestBuilder) super.F(listener);
    }

    @Override
    public b.c.a.r.a k() {
        // Sets H and returns this instance without calling super.
        H = true;
        return this;
    }
}
