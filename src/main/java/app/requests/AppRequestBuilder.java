/*
 * Glide request builder whose overridden chain methods call the base method and cast the result
 * back to this type. A chain started from AppRequestManager therefore keeps returning
 * AppRequestBuilder with no casts at the call site. No method adds behavior of its own: options,
 * listeners, models and caching all take the base path.
 */
package app.requests;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * The casts hold because the base methods return this builder, or, for clone, a copy of the same
 * runtime class; a base method that returned a different instance type would throw
 * ClassCastException here.
 */
public final class AppRequestBuilder extends RequestBuilder {
    // BaseRequestOptions-typed form of apply (a bridge in the compiled class).
    public final BaseRequestOptions applyBase(BaseRequestOptions options) {
        // Delegates to apply, the same path the apply override below uses.
        return (AppRequestBuilder) super.apply(options);
    }

    // BaseRequestOptions-typed form of clone (a bridge in the compiled class).
    public final BaseRequestOptions cloneBase() {
        return (AppRequestBuilder) super.clone();
    }

    // Object-typed form of clone (a bridge in the compiled class).
    public final Object cloneObject() {
        // clone goes through super.clone, the same call cloneBase uses.
        return (AppRequestBuilder) super.clone();
    }

    /**
     * The resource class decides what the load decodes into, for example Drawable when the builder
     * comes from asDrawable.
     */
    @Override
    public final AppRequestBuilder decode(Class cls) {
        return (AppRequestBuilder) super.decode(cls);
    }

    @Override
    public final AppRequestBuilder diskCacheStrategy(DiskCacheStrategy cacheStrategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(cacheStrategy);
    }

    /**
     * The return value of super.lock is dropped and this is returned, so the chain keeps the
     * subtype without a cast.
     */
    @Override
    public final AppRequestBuilder lock() {
        super.lock();
        return this;
    }

    @Override
    public final AppRequestBuilder override(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public final AppRequestBuilder priority(Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    @Override
    public final AppRequestBuilder signature(Key key) {
        return (AppRequestBuilder) super.signature(key);
    }

    @Override
    public final AppRequestBuilder skipMemoryCache(boolean skip) {
        return (AppRequestBuilder) super.skipMemoryCache(skip);
    }

    @Override
    public final AppRequestBuilder transform(Transformation transformation) {
        return (AppRequestBuilder) super.transform(transformation);
    }

    @Override
    public final AppRequestBuilder optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final AppRequestBuilder addListener(RequestListener listener) {
        return (AppRequestBuilder) super.addListener(listener);
    }

    @Override
    public final AppRequestBuilder apply(BaseRequestOptions options) {
        return (AppRequestBuilder) super.apply(options);
    }

    @Override
    public final AppRequestBuilder clone() {
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public final AppRequestBuilder listener(RequestListener listener) {
        return (AppRequestBuilder) super.listener(listener);
    }

    @Override
    public final AppRequestBuilder load(File file) {
        // File, String and GlideUrl models all route through load and return this subtype.
        return (AppRequestBuilder) super.load(file);
    }

    @Override
    public final AppRequestBuilder load(String str) {
        return (AppRequestBuilder) super.load(str);
    }

    /**
     * Catch-all model overload; File and String callers pick the more specific overloads above.
     */
    @Override
    public final AppRequestBuilder load(Object model) {
        return (AppRequestBuilder) super.load(model);
    }
    /**
     * Created by AppRequestManager.as with that manager's Glide, its context and the requested
     * resource class.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }
}
