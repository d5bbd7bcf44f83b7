package app.ui;

import android.graphics.drawable.Drawable;

/**
 * Overrides return inherited results cast to this class. Each cast throws ClassCastException if
 * the inherited call returns another type.
 */
public final class AppRequestOptions extends b.c.a.r.g_2 implements Cloneable {

    /**
     * Typed entry to the inherited a; AppRequestManager uses it to wrap options of other types.
     */
    public AppRequestOptions withOptions(b.c.a.r.a<?> other) {
        return (AppRequestOptions) super.a(other);
    }

    @Override
    public b.c.a.r.a E(boolean flag) {
        return (AppRequestOptions) super.E(flag);
    }

    @Override
    public b.c.a.r.a A(b.c.a.n.r value) {
        // Calls B with true instead of delegating to super.A.
        return (AppRequestOptions) B(value, true);
    }

    @Override
    public b.c.a.r.a a(b.c.a.r.a other) {
        return (AppRequestOptions) super.a(other);
    }

    @Override
    public b.c.a.r.a l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public b.c.a.r.a m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public b.c.a.r.a n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public b.c.a.r.a c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public b.c.a.r.a w(b.c.a.n.l_2 buffer) {
        return (AppRequestOptions) super.w(buffer);
    }

    @Override
    public b.c.a.r.a d_6() {
        return (AppRequestOptions) super.d_6();
    }

    @Override
    public Object clone() {
        // Returns the result of super.d_6, the same as d_6 does.
        return (AppRequestOptions) super.d_6();
    }

    @Override
    public b.c.a.r.a f(b.c.a.n.t.k_2 strategy) {
        return (AppRequestOptions) super.f(strategy);
    }

    @Override
    public b.c.a.r.a t(b.c.a.g_2 priority) {
        return (AppRequestOptions) super.t(priority);
    }

    @Override
    public b.c.a.r.a v(b.c.a.n.m key, Object obj) {
        return (AppRequestOptions) super.v(key, obj);
    }

    @Override
    public b.c.a.r.a e(Class cls) {
        return (AppRequestOptions) super.e(cls);
    }

    @Override
    public b.c.a.r.a s(Drawable drawable) {
        return (AppRequestOptions) super.s(drawable);
    }

    @Override
    public b.c.a.r.a r(int value) {
        return (AppRequestOptions) super.r(value);
    }

    @Override
    public b.c.a.r.a q(int first, int second) {
        return (AppRequestOptions) super.q(first, second);
    }

    @Override
    public b.c.a.r.a y(boolean flag) {
        return (AppRequestOptions) super.y(flag);
    }

    @Override
    public b.c.a.r.a h(b.c.a.n.v.c.k_2 mode) {
        return (AppRequestOptions) super.h(mode);
    }

    /**
     * Sets H on this instance and returns it without calling super.
     */
    @Override
    public b.c.a.r.a k() {
        H = true;
        return this;
    }
}
