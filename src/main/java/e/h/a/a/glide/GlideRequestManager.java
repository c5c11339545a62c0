package e.h.a.a.glide;

import android.content.Context;
import android.graphics.Bitmap;

import e.e.a.e_2;
import e.e.a.j_2;
import e.e.a.k_2;
import e.e.a.p.h_2;
import e.e.a.p.m_2;

public class GlideRequestManager extends k_2 {
    public GlideRequestManager(e_2 glide,
                        h_2 lifecycle, m_2 treeNode,
                        Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void r(e.e.a.s.e_2 requestOptions) {
        super.r(!(requestOptions instanceof GlideRequestOptions)
                ? new GlideRequestOptions().applyOptions(requestOptions) : requestOptions);
    }

    @Override
    public j_2 i(Class resourceClass) {
        return new GlideRequestBuilder<>(a_4, this, resourceClass, b);
    }

    @Override
    public GlideRequestBuilder<Bitmap> k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public j_2 l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public j_2 n(Integer resourceId) {
        return (GlideRequestBuilder) l().Q(resourceId);
    }

    @Override
    public j_2 o(String model) {
        j_2 request = l();
        request.S(model);
        return (GlideRequestBuilder) request;
    }
}
