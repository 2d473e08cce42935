package app.request;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import loading.ResourceListener;

/**
 * A Glide listener for one card's image. position is the list position the load was started for;
 * a result whose position no longer matches the card's is dropped. Subclasses take the result with
 * the data source as its ordinal and the failure without model or first-resource flag.
 */
public abstract class RequestListenerBase implements ResourceListener {
    public int position = -1;

    public abstract boolean onResourceReady(Object resource, Object model, Target target, int dataSource, boolean isFirstResource);

    public abstract boolean onLoadFailed(GlideException exception, Target target);

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        return onResourceReady(resource, model, target, dataSource.ordinal(), isFirstResource);
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException exception, @Nullable Object model, Target<Object> target, boolean isFirstResource) {
        return onLoadFailed(exception, target);
    }
}
