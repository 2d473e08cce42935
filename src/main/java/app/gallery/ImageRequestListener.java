/*
 * Handles the outcome of a drawable load for one of four holder and binding pairings, chosen by
 * kind. On success it acts only when the holder still shows the position equal to requestId. It
 * then sets the holder's flag, puts the drawable into the binding, and posts a runnable to the
 * host's handler if the binding is alive. The default kind writes the drawable straight into
 * RvPickItemBindingImpl and runs its bindings at once. Failure sets the same flag and posts the
 * same runnable without an image, and both callbacks return true.
 */
package app.gallery;

import app.binding.ImageItemBinding;
import app.binding.RvPickItemBinding;
import app.binding.RvPickItemBindingImpl;
import app.binding.SimpleImageBinding;
import app.skinview.CardHolder;
import app.skinview.ViewSkinHost;
import app.eldaza.SkinAdapter;
import app.eldaza.VideoItemHolder;

import app.databind.DataBindingBase;
import app.imagetarget.LoadTarget;
import app.holder.HolderBase;
import app.request.RequestListenerBase;
import app.imageload.LoadException;

import android.graphics.drawable.Drawable;

public final class ImageRequestListener extends RequestListenerBase {
    /**
     * Selects the casts: 0 means ThumbnailViewHolder on a SkinHost, 1 and 2 mean CardHolder on a
     * ViewSkinHost, and any other value means VideoItemHolder on a SkinAdapter. Kinds 1 and 2
     * differ only in binding type and posted code.
     */
    public final int kind;
    public final HolderBase holder;
    public final DataBindingBase target;

    public ImageRequestListener(HolderBase holderBase, DataBindingBase dataBindingBase, int type) {
        this.kind = type;
        this.holder = holderBase;
        this.target = dataBindingBase;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, LoadTarget target, int i, boolean z) {
        switch (this.kind) {
            case 0:
                {
                    Drawable drawable = (Drawable) obj;
                    ImageItemBinding binding = (ImageItemBinding) this.target;
                    ThumbnailViewHolder thumbnailHolder = (ThumbnailViewHolder) this.holder;
                    // Ignore results for a position the holder no longer shows
                    if (thumbnailHolder.position == this.requestId) {
                        thumbnailHolder.loaded = true;
                        // The image is set before posting, so the posted runnable runs after the
                        // binding already holds the drawable.
                        binding.setImage(drawable);
                        if (binding.isAlive()) {
                            ((SkinHost) thumbnailHolder.owner.target).handler.post(new com.applovin.impl.sdk.network.f_2(15, binding));
                        }
                    }
                    return true;
                }
            case 1:
                {
                    Drawable resource = (Drawable) obj;
                    ImageItemBinding binding = (ImageItemBinding) this.target;
                    CardHolder cardHolder = (CardHolder) this.holder;
                    if (cardHolder.position == this.requestId) {
                        cardHolder.loaded = true;
                        binding.setImage(resource);
                        if (binding.isAlive()) {
                            ((ViewSkinHost) cardHolder.owner.target).handler.post(new com.applovin.impl.sdk.network.f_2(15, binding));
                        }
                    }
                    return true;
                }
            case 2:
                {
                    Drawable drawable2 = (Drawable) obj;
                    SimpleImageBinding binding = (SimpleImageBinding) this.target;
                    CardHolder cardHolder = (CardHolder) this.holder;
                    if (cardHolder.position == this.requestId) {
                        cardHolder.loaded = true;
                        binding.setImage(drawable2);
                        if (binding.isAlive()) {
                            ((ViewSkinHost) cardHolder.owner.target).handler.post(new com.applovin.impl.sdk.network.f_2(18, binding));
                        }
                    }
                    return true;
                }
            default:
                {
                    Drawable drawable3 = (Drawable) obj;
                    VideoItemHolder videoHolder = (VideoItemHolder) this.holder;
                    if (videoHolder.position == this.requestId) {
                        videoHolder.loading = true;
                        RvPickItemBindingImpl pickBinding = (RvPickItemBindingImpl) this.target;
                        // The field is written first and only then flagged dirty, so
                        // executeBindings below picks up the new drawable.
                        pickBinding.mIconThree = drawable3;
                        // The dirty bit is set while holding the binding's lock. The data-binding
                        // code locks the same object when it reads and clears dirtyFlags.
                        synchronized (pickBinding) {
                            pickBinding.dirtyFlags |= 8L;
                        }
                        pickBinding.markDirty(7);
                        // Bindings are applied synchronously on the callback's thread rather than
                        // waiting for the next frame.
                        pickBinding.executeBindings();
                        // The target is re-cast to RvPickItemBinding for isAlive; the check and
                        // post are the same as in the other kinds.
                        if (((RvPickItemBinding) this.target).isAlive()) {
                            ((SkinAdapter) ((VideoItemHolder) this.holder).owner.target).handler.post(new com.applovin.impl.sdk.network.f_2(21, (RvPickItemBinding) this.target));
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
                    DataBindingBase binding = (ImageItemBinding) this.target;
                    if (binding.isAlive()) {
                        ((SkinHost) thumbnailHolder.owner.target).handler.post(new com.applovin.impl.sdk.network.f_2(15, binding));
                    }
                    break;
                }
            case 1:
                {
                    CardHolder cardHolder = (CardHolder) this.holder;
                    cardHolder.loaded = true;
                    DataBindingBase binding = (ImageItemBinding) this.target;
                    if (binding.isAlive()) {
                        ((ViewSkinHost) cardHolder.owner.target).handler.post(new com.applovin.impl.sdk.network.f_2(15, binding));
                    }
                    break;
                }
            case 2:
                {
                    CardHolder cardHolder = (CardHolder) this.holder;
                    cardHolder.loaded = true;
                    DataBindingBase binding = (SimpleImageBinding) this.target;
                    if (binding.isAlive()) {
                        ((ViewSkinHost) cardHolder.owner.target).handler.post(new com.applovin.impl.sdk.network.f_2(18, binding));
                    }
                    break;
                }
            default:
                {
                    VideoItemHolder videoHolder = (VideoItemHolder) this.holder;
                    // As on success, the default kind sets loading, not loaded.
                    videoHolder.loading = true;
                    DataBindingBase binding = (RvPickItemBinding) this.target;
                    if (binding.isAlive()) {
                        ((SkinAdapter) videoHolder.owner.target).handler.post(new com.applovin.impl.sdk.network.f_2(21, binding));
                    }
                    break;
                }
        }
        return true;
    }
}
