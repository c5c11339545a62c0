/*
 * Request manager that makes Glide hand out GlideRequestBuilder instances and stores its default
 * options as GlideRequestOptions. as() is where builders are created; asBitmap, asDrawable and
 * both load overloads rely on the base class routing through as() and then cast the result.
 * Options of any other type are copied into a new GlideRequestOptions before being stored.
 */
package e.h.a.a.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide,
                        Lifecycle lifecycle, RequestManagerTreeNode treeNode,
                        Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
        // A plain RequestOptions is applied onto a fresh GlideRequestOptions, while one that is
        // already a GlideRequestOptions is passed through unchanged.
        super.setRequestOptions(!(requestOptions instanceof GlideRequestOptions)
                ? new GlideRequestOptions().applyOptions(requestOptions) : requestOptions);
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // The cast holds because the base asBitmap builds its request through the overridden as().
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    @Override
    public RequestBuilder load(Integer resourceId) {
        return (GlideRequestBuilder) asDrawable().load(resourceId);
    }

    @Override
    public RequestBuilder load(String model) {
        // The value returned by load is not kept; the builder from asDrawable is what the caller
        // gets.
        RequestBuilder request = asDrawable();
        request.load(model);
        return (GlideRequestBuilder) request;
    }
}
