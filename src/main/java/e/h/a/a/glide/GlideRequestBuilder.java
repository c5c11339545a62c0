package e.h.a.a.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import e.e.a.e_2;
import e.e.a.h_2;
import e.e.a.j_2;
import e.e.a.o.f_2;
import e.e.a.o.g_2;
import e.e.a.o.k_2;

public class GlideRequestBuilder<TranscodeType> extends j_2<TranscodeType> implements Cloneable {
    public GlideRequestBuilder(e_2 glide, e.e.a.k_2 requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }


    public GlideRequestBuilder<TranscodeType> applyTransform(e.e.a.o.m.k_2 strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.f(strategy);
    }

    public GlideRequestBuilder<TranscodeType> placeholder(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.Q(resourceId);
    }

    @Override
    public e.e.a.s.a A(f_2 signature) {
        return (GlideRequestBuilder) super.A(signature);
    }

    @Override
    public e.e.a.s.a B(boolean skip) {
        return (GlideRequestBuilder) super.B(skip);
    }

    @Override
    public e.e.a.s.a C(k_2 transformation) {
        return (GlideRequestBuilder) D(transformation, true);
    }

    @Override
    public e.e.a.s.a H(boolean enabled) {
        return (GlideRequestBuilder) super.H(enabled);
    }

    @Override
    public j_2 I(e.e.a.s.d_2 listener) {
        super.I(listener);
        return this;
    }

    @Override
    public j_2 K_2(e.e.a.s.a options) {
        return (GlideRequestBuilder) super.K_2(options);
    }

    @Override
    public j_2 P(e.e.a.s.d_2 listener) {
        I = null;
        I(listener);
        return this;
    }

    @Override
    public j_2 Q(Integer resourceId) {
        return (GlideRequestBuilder) super.Q(resourceId);
    }

    @Override
    public j_2 R(Object model) {
        H = model;
        K = true;
        return this;
    }

    @Override
    public j_2 S(String model) {
        H = model;
        K = true;
        return this;
    }

    public GlideRequestBuilder<TranscodeType> loadString(String model) {
        H = model;
        K = true;
        return this;
    }

    @Override
    public e.e.a.s.a b(e.e.a.s.a options) {
        return (GlideRequestBuilder) super.K_2(options);
    }

    @Override
    public e.e.a.s.a e(Class resourceClass) {
        return (GlideRequestBuilder) super.e(resourceClass);
    }

    @Override
    public e.e.a.s.a f(e.e.a.o.m.k_2 strategy) {
        return (GlideRequestBuilder) super.f(strategy);
    }

    @Override
    public e.e.a.s.a h(e.e.a.o.o.b.k_2 downsampleStrategy) {
        return (GlideRequestBuilder) super.h(downsampleStrategy);
    }

    @Override
    public e.e.a.s.a j(Drawable drawable) {
        return (GlideRequestBuilder) super.j(drawable);
    }

    @Override
    public e.e.a.s.a m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public e.e.a.s.a n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public e.e.a.s.a o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    public e.e.a.s.a t(int width, int height) {
        return (GlideRequestBuilder) super.t(width, height);
    }

    @Override
    public e.e.a.s.a v(Drawable drawable) {
        return (GlideRequestBuilder) super.v(drawable);
    }

    @Override
    public e.e.a.s.a w(h_2 priority) {
        return (GlideRequestBuilder) super.w(priority);
    }

    @Override
    public e.e.a.s.a y(g_2 option, Object value) {
        return (GlideRequestBuilder) super.y(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> i(int resourceId) {
        return (GlideRequestBuilder) super.i(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> u(int resourceId) {
        return (GlideRequestBuilder) super.u(resourceId);
    }

    @Override
    public e.e.a.s.a d_6() {
        return clone();
    }
}
