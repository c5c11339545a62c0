/*
 * Subclasses Glide's RequestBuilder so every chained option returns GlideRequestBuilder instead of
 * the base type, letting callers keep chaining this class's extra methods. Each override delegates
 * to the superclass and casts the result. The casts hold because the superclass returns this
 * builder or a copy made by clone, which keeps the runtime class. applyTransform, loadString,
 * applyOptions and placeholder(Integer) repeat existing options under other signatures. listener
 * differs by clearing earlier listeners before adding the new one.
 */
package e.h.a.a.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Arguments go straight to the superclass; transcodeClass is the type the loaded resource is
     * delivered as, e.g. Drawable.class.
     */
    public GlideRequestBuilder(Glide glide, com.bumptech.glide.RequestManager requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // Object-based cloning keeps the runtime class, so the copy is still a GlideRequestBuilder
        // and can be changed without touching this one.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }


    /**
     * Sets only the disk cache strategy, exactly as diskCacheStrategy below does; it adds no
     * transformation.
     */
    public GlideRequestBuilder<TranscodeType> applyTransform(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    /**
     * Unboxes the id, so a null Integer throws NullPointerException before Glide sees it;
     * otherwise the same as placeholder(int).
     */
    public GlideRequestBuilder<TranscodeType> placeholder(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(resourceId.intValue());
    }

    /**
     * The key joins the cache key, so changing it makes earlier cached results miss.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> signature(Key signature) {
        return (GlideRequestBuilder) super.signature(signature);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequestBuilder) super.skipMemoryCache(skip);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transform(Transformation transformation) {
        // Takes a raw Transformation, so the resource type it works on is not checked at compile
        // time.
        return (GlideRequestBuilder) super.transform(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean enabled) {
        return (GlideRequestBuilder) super.useAnimationPool(enabled);
    }

    /**
     * Returns this instance rather than the superclass's return value.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener listener) {
        super.addListener(listener);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions options) {
        return (GlideRequestBuilder) super.apply(options);
    }

    /**
     * Passing null first clears every listener set earlier, then the given one is added through
     * addListener above. Afterwards it is the only listener: addListener(a) then listener(b)
     * leaves just b.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener listener) {
        super.listener(null);
        addListener(listener);
        return this;
    }

    /**
     * The Integer overload treats the value as an Android resource id, while load(Object) accepts
     * any model Glide can resolve.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        return (GlideRequestBuilder) super.load(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String model) {
        return (GlideRequestBuilder) super.load(model);
    }

    /**
     * Same call as load(String), under a name with no overloads.
     */
    public GlideRequestBuilder<TranscodeType> loadString(String model) {
        return (GlideRequestBuilder) super.load(model);
    }

    /**
     * Same call as apply.
     */
    public GlideRequestBuilder<TranscodeType> applyOptions(com.bumptech.glide.request.BaseRequestOptions options) {
        return (GlideRequestBuilder) super.apply(options);
    }

    /**
     * Takes a raw Class, so the decoded type is not checked at compile time.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class resourceClass) {
        return (GlideRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.downsample(downsampleStrategy);
    }

    /**
     * Shown when the load fails.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> error(Drawable drawable) {
        return (GlideRequestBuilder) super.error(drawable);
    }

    /**
     * The optional variants skip the crop for resource types Glide cannot transform instead of
     * failing.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    /**
     * Loads at the given pixel size instead of the target's measured size, e.g. override(200,
     * 100).
     */
    @Override
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    /**
     * The raw Option means the value's type is not checked against the option at compile time.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> set(Option option, Object value) {
        return (GlideRequestBuilder) super.set(option, value);
    }

    /**
     * Takes an Android resource id for the failure image.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> error(int resourceId) {
        return (GlideRequestBuilder) super.error(resourceId);
    }

    /**
     * placeholder(Integer) calls the superclass directly and does not pass through this override.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (GlideRequestBuilder) super.placeholder(resourceId);
    }
}
