/*
 * Handles the outcome of a bitmap load for one of four holder and binding pairings, chosen by
 * kind. On success it acts only when the holder still shows the position equal to the request's
 * requestId. It then wraps the bitmap in a RenderTaskRunnable and runs that on the owning host's
 * executor, unless the executor is shut down. On failure it sets the holder's flag and, if the
 * binding is alive, posts a runnable to the host's handler. Both callbacks return true in every
 * branch.
 */
package app.gallery;

import app.binding.IconItemBindingBase;
import app.binding.ImageTarget;
import app.binding.ItemDetailBinding;
import app.skinview.SkinHolder;
import app.skinview.ViewSkinHost;
import app.eldaza.PhotoItemHolder;
import app.eldaza.SkinAdapter;
import app.ui.RenderTaskRunnable;

import app.databind.DataBindingBase;
import app.imagetarget.LoadTarget;
import app.skincard.SkinCardBinder;
import app.dispatch.OwnerDispatcher;
import app.bridge.MultiDispatcher;
import app.holder.HolderBase;
import app.request.RequestListenerBase;
import app.imageload.LoadException;

import android.graphics.Bitmap;

import java.util.concurrent.ExecutorService;

public final class BitmapRequestListener extends RequestListenerBase {
    /**
     * Selects the types each callback casts to: 0 means ThumbnailViewHolder on a SkinHost, 1 and 2
     * mean SkinHolder on a ViewSkinHost, and any other value means PhotoItemHolder on a
     * SkinAdapter. A holder that does not match its kind fails with ClassCastException.
     */
    public final int kind;
    public final HolderBase holder;
    /**
     * Read only by onLoadFailed; on success the listener itself is handed to the
     * RenderTaskRunnable instead.
     */
    public final DataBindingBase target;

    /**
     * Arguments arrive as holder, binding, kind, which is not the order the fields are declared
     * in.
     */
    public BitmapRequestListener(HolderBase holderBase, DataBindingBase dataBindingBase, int type) {
        this.kind = type;
        this.holder = holderBase;
        this.target = dataBindingBase;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, LoadTarget target, int i, boolean z) {
        switch (this.kind) {
            case 0:
                {
                    Bitmap bitmap = (Bitmap) obj;
                    ThumbnailViewHolder thumbnailHolder = (ThumbnailViewHolder) this.holder;
                    // The holder's position is read when the result arrives. If the holder was
                    // rebound, for example the request was for 5 but the holder now shows 9, the
                    // comparison fails and the bitmap is dropped without any work.
                    int position = thumbnailHolder.position;
                    MultiDispatcher owner = thumbnailHolder.owner;
                    // Process the bitmap off the main thread unless the executor is gone
                    if (position == this.requestId) {
                        // Each kind builds its task through a different RenderTaskRunnable
                        // constructor, chosen by the extra argument: none here, then a byte, a
                        // char and an int.
                        RenderTaskRunnable task = new RenderTaskRunnable(this, bitmap);
                        // Only isShutdown is checked here, so SkinHost's executor must be
                        // non-null. The check avoids calling execute on a shut-down executor,
                        // which would reject the task.
                        if (!((SkinHost) owner.target).executor.isShutdown()) {
                            ((SkinHost) owner.target).executor.execute(task);
                        }
                    }
                    return true;
                }
            case 1:
                {
                    Bitmap bitmap = (Bitmap) obj;
                    SkinHolder skinHolder = (SkinHolder) this.holder;
                    int position = skinHolder.position;
                    OwnerDispatcher owner = skinHolder.owner;
                    if (position == this.requestId) {
                        RenderTaskRunnable task = new RenderTaskRunnable(this, bitmap, (byte) 0);
                        // Kinds 1 and 2 read the executor once and also skip when it is null.
                        ExecutorService executor = ((ViewSkinHost) owner.target).executor;
                        if (executor != null && !executor.isShutdown()) {
                            ((ViewSkinHost) owner.target).executor.execute(task);
                        }
                    }
                    return true;
                }
            case 2:
                {
                    Bitmap bitmap = (Bitmap) obj;
                    SkinHolder skinHolder = (SkinHolder) this.holder;
                    int position = skinHolder.position;
                    OwnerDispatcher owner = skinHolder.owner;
                    if (position == this.requestId) {
                        RenderTaskRunnable task = new RenderTaskRunnable(this, bitmap, '\0');
                        ExecutorService executor = ((ViewSkinHost) owner.target).executor;
                        if (executor != null && !executor.isShutdown()) {
                            ((ViewSkinHost) owner.target).executor.execute(task);
                        }
                    }
                    return true;
                }
            // Any kind other than 0, 1 or 2 ends up here, including negative values.
            default:
                {
                    Bitmap resource = (Bitmap) obj;
                    PhotoItemHolder photoHolder = (PhotoItemHolder) this.holder;
                    int position = photoHolder.position;
                    SkinCardBinder owner = photoHolder.owner;
                    if (position == this.requestId) {
                        RenderTaskRunnable task = new RenderTaskRunnable(this, resource, 0);
                        if (!((SkinAdapter) owner.target).executor.isShutdown()) {
                            ((SkinAdapter) owner.target).executor.execute(task);
                        }
                    }
                    return true;
                }
        }
    }

    @Override
    public final boolean onLoadFailed(LoadException exception, LoadTarget target) {
        switch (this.kind) {
            case 0:
                {
                    ThumbnailViewHolder thumbnailHolder = (ThumbnailViewHolder) this.holder;
                    thumbnailHolder.loaded = true;
                    // The runnable posted below is built from a numeric code and the binding. The
                    // isAlive check skips posting for a binding that is no longer usable.
                    DataBindingBase binding = (ImageTarget) this.target;
                    if (binding.isAlive()) {
                        ((SkinHost) thumbnailHolder.owner.target).handler.post(new com.applovin.impl.sdk.network.f_2(16, binding));
                    }
                    break;
                }
            case 1:
                {
                    SkinHolder skinHolder = (SkinHolder) this.holder;
                    skinHolder.loaded = true;
                    DataBindingBase binding = (ImageTarget) this.target;
                    if (binding.isAlive()) {
                        ((ViewSkinHost) skinHolder.owner.target).handler.post(new com.applovin.impl.sdk.network.f_2(16, binding));
                    }
                    break;
                }
            case 2:
                {
                    SkinHolder skinHolder = (SkinHolder) this.holder;
                    skinHolder.loaded = true;
                    DataBindingBase binding = (ItemDetailBinding) this.target;
                    if (binding.isAlive()) {
                        ((ViewSkinHost) skinHolder.owner.target).handler.post(new com.applovin.impl.sdk.network.f_2(17, binding));
                    }
                    break;
                }
            default:
                {
                    PhotoItemHolder photoHolder = (PhotoItemHolder) this.holder;
                    // This branch sets the holder's loading flag rather than a loaded flag,
                    // matching what ImageRequestListener does for its default kind.
                    photoHolder.loading = true;
                    DataBindingBase binding = (IconItemBindingBase) this.target;
                    if (binding.isAlive()) {
                        ((SkinAdapter) photoHolder.owner.target).handler.post(new com.applovin.impl.sdk.network.f_2(20, binding));
                    }
                    break;
                }
        }
        return true;
    }
}
