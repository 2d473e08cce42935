/*
 * Glide RequestOptions subclass whose overrides only narrow the fluent methods' return type to
 * StreakRequestOptions, so chained calls keep this type. Each override delegates to the base class
 * and casts the result. The base returns either this object or a clone of it, and both are
 * StreakRequestOptions.
 */
package app.requests;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class StreakRequestOptions extends RequestOptions {

    @Override
    public final StreakRequestOptions apply(BaseRequestOptions options) {
        return (StreakRequestOptions) super.apply(options);
    }

    @Override
    public final StreakRequestOptions autoClone() {
        // Once options are locked, autoClone makes later changes act on a copy instead of failing.
        return (StreakRequestOptions) super.autoClone();
    }

    @Override
    public final StreakRequestOptions clone() {
        // Returns a copy, so changes made to it leave this instance unchanged.
        return (StreakRequestOptions) super.clone();
    }

    @Override
    public final StreakRequestOptions decode(Class resourceClass) {
        return (StreakRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final StreakRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (StreakRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final StreakRequestOptions lock() {
        // Sets the lock flag through super and returns this.
        super.lock();
        return this;
    }

    @Override
    public final StreakRequestOptions override(int width, int height) {
        return (StreakRequestOptions) super.override(width, height);
    }

    @Override
    public final StreakRequestOptions priority(Priority priority) {
        return (StreakRequestOptions) super.priority(priority);
    }

    @Override
    public final StreakRequestOptions signature(Key key) {
        return (StreakRequestOptions) super.signature(key);
    }

    @Override
    public final StreakRequestOptions skipMemoryCache(boolean skip) {
        return (StreakRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    public final StreakRequestOptions optionalCenterCrop() {
        return (StreakRequestOptions) super.optionalCenterCrop();
    }

    /**
     * Not an override: a separately named entry point that applies the given options the same way
     * apply does.
     */
    public final StreakRequestOptions merge(RequestOptions baseRequestOptions) {
        return (StreakRequestOptions) super.apply(baseRequestOptions);
    }

    @Override
    public final StreakRequestOptions transform(Transformation<Bitmap> transformation) {
        throw null;
    }

}
