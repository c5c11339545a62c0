package e.h.a.a.glide;

import android.graphics.drawable.Drawable;

import e.e.a.h_2;
import e.e.a.o.f_2;
import e.e.a.o.g_2;
import e.e.a.o.k_2;
import e.e.a.s.e_2;

public final class GlideRequestOptions extends e_2 implements Cloneable {
    @Override
    public e.e.a.s.a A(f_2 signature) {
        return (GlideRequestOptions) super.A(signature);
    }

    @Override
    public e.e.a.s.a B(boolean skip) {
        return (GlideRequestOptions) super.B(skip);
    }

    @Override
    public e.e.a.s.a C(k_2 transformation) {
        return (GlideRequestOptions) D(transformation, true);
    }

    @Override
    public e.e.a.s.a H(boolean enabled) {
        return (GlideRequestOptions) super.H(enabled);
    }

    @Override
    public e.e.a.s.a b(e.e.a.s.a options) {
        return (GlideRequestOptions) super.b(options);
    }

    @Override
    public e.e.a.s.a c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return (GlideRequestOptions) super.d_6();
    }

    @Override
    public e.e.a.s.a d_6() {
        return (GlideRequestOptions) super.d_6();
    }

    @Override
    public e.e.a.s.a e(Class resourceClass) {
        return (GlideRequestOptions) super.e(resourceClass);
    }

    @Override
    public e.e.a.s.a f(e.e.a.o.m.k_2 strategy) {
        return (GlideRequestOptions) super.f(strategy);
    }

    @Override
    public e.e.a.s.a h(e.e.a.o.o.b.k_2 downsampleStrategy) {
        return (GlideRequestOptions) super.h(downsampleStrategy);
    }

    @Override
    public e.e.a.s.a i(int resourceId) {
        return (GlideRequestOptions) super.i(resourceId);
    }

    @Override
    public e.e.a.s.a j(Drawable drawable) {
        return (GlideRequestOptions) super.j(drawable);
    }

    @Override
    public e.e.a.s.a l() {
        v = true;
        return this;
    }

    @Override
    public e.e.a.s.a m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public e.e.a.s.a n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    public e.e.a.s.a o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    public e.e.a.s.a t(int width, int height) {
        return (GlideRequestOptions) super.t(width, height);
    }

    @Override
    public e.e.a.s.a u(int resourceId) {
        return (GlideRequestOptions) super.u(resourceId);
    }

    @Override
    public e.e.a.s.a v(Drawable drawable) {
        return (GlideRequestOptions) super.v(drawable);
    }

    @Override
    public e.e.a.s.a w(h_2 priority) {
        return (GlideRequestOptions) super.w(priority);
    }

    @Override
    public e.e.a.s.a y(g_2 option, Object value) {
        return (GlideRequestOptions) super.y(option, value);
    }

    public GlideRequestOptions applyOptions(e.e.a.s.a<?> options) {
        return (GlideRequestOptions) super.b(options);
    }
}
