/*
 * A grid cell holder that serves two binding types, with kind recording which one it was built
 * with. Building with ImageItemBinding gives kind 1 and an ImageRequestListener; building with
 * ImageTarget gives kind 0 and a BitmapRequestListener. bind clears the old picture, records the
 * position, looks up the SkinItem in the owner's SkinHost items and schedules a ViewRunnable on
 * App.backgroundExecutor. The listener later compares the loaded result's requestId with this
 * position. Selection swaps in icon pairs held by the host, and clicks go straight to the host.
 */
package app.gallery;

import app.binding.ImageItemBinding;
import app.binding.ImageTarget;
import app.ui.scroll.ViewRunnable;
import app.skins3.DeferredTask;

import app.databind.DataBindingBase;
import app.imagerequest.ImageLoadState;
import app.imagerequest.LoadListener;
import app.holder.HolderBase;
import app.cardupdate.CardUpdateFlags;
import app.bridge.MultiDispatcher;

import android.view.View;

import com.welrator.boysskins.App;

import app.model.SkinItem;

public final class ThumbnailViewHolder extends HolderBase {
    public ImageLoadState loadState;
    /**
     * Assigned only when a lookup finds a non-null item in range; otherwise it keeps its previous
     * value.
     */
    public SkinItem item;
    public final int kind;
    public final MultiDispatcher owner;
    public boolean selected;
    public boolean loading;
    /**
     * Set to true by the request listeners when a load succeeds or fails. bind does not reset it.
     */
    public boolean loaded;
    public final DataBindingBase binding;
    /**
     * Created in the constructor to match the binding type; the listeners cast this holder back to
     * ThumbnailViewHolder.
     */
    public final LoadListener listener;

    public ThumbnailViewHolder(MultiDispatcher multiDispatcher, ImageItemBinding imageItemBinding) {
        super(imageItemBinding);
        this.selected = false;
        this.loading = false;
        this.loaded = false;
        // The holder's kind 1 is a separate code from the listener's kind 0 and the ItemRef value
        // 0 used below.
        this.kind = 1;
        this.owner = multiDispatcher;
        this.binding = imageItemBinding;
        imageItemBinding.setClickHandler(this);
        imageItemBinding.setLongClickHandler(this);
        this.listener = new ImageRequestListener(this, imageItemBinding, 0);
        imageItemBinding.addAttachListener(new ItemRef(this, 0));
    }

    public ThumbnailViewHolder(MultiDispatcher multiDispatcher, ImageTarget imageTarget) {
        super(imageTarget);
        this.selected = false;
        this.loading = false;
        this.loaded = false;
        // Kind 0 goes with a BitmapRequestListener of kind 0 and an ItemRef value of 1.
        this.kind = 0;
        this.owner = multiDispatcher;
        this.binding = imageTarget;
        imageTarget.setClickHandler(this);
        imageTarget.setLongClickHandler(this);
        this.listener = new BitmapRequestListener(this, imageTarget, 0);
        imageTarget.addAttachListener(new ItemRef(this, 1));
    }

    @Override
    public final void bind(int n) {
        switch (this.kind) {
            case 0:
                {
                    ImageTarget imageTarget = (ImageTarget) this.binding;
                    // Clearing the image stops a recycled cell from showing the previous item's
                    // picture while the new one loads.
                    if (imageTarget.imageView.getDrawable() != null) {
                        imageTarget.imageView.setImageResource(0);
                    }
                    // The position is stored before any check, even for -1, so a listener still
                    // running for the old position stops matching immediately.
                    this.position = n;
                    if (n != -1) {
                        MultiDispatcher dispatcher = this.owner;
                        // The item is fetched inside the condition. With 3 items and n = 3, the
                        // size check fails, so no task runs and item and loading keep their old
                        // values.
                        if (((SkinHost) dispatcher.target).items.size() > n && (item = (SkinItem) ((SkinHost) dispatcher.target).items.get(n)) != null) {
                            this.loading = false;
                            // The last ViewRunnable argument is 11 here and 10 in the
                            // ImageItemBinding branch.
                            App.backgroundExecutor.execute(new ViewRunnable(this, n, 11));
                        }
                    }
                    return;
                }
            default:
                {
                    ImageItemBinding imageItemBinding = (ImageItemBinding) this.binding;
                    if (imageItemBinding.imageView.getDrawable() != null) {
                        imageItemBinding.imageView.setImageResource(0);
                    }
                    this.position = n;
                    if (n != -1) {
                        MultiDispatcher dispatcher = this.owner;
                        if (((SkinHost) dispatcher.target).items.size() > n && (item = (SkinItem) ((SkinHost) dispatcher.target).items.get(n)) != null) {
                            this.loading = false;
                            App.backgroundExecutor.execute(new ViewRunnable(this, n, 10));
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void updateSelection(boolean selected) {
        switch (this.kind) {
            case 0:
                {
                    ImageTarget imageTarget = (ImageTarget) this.binding;
                    this.selected = selected;
                    MultiDispatcher dispatcher = this.owner;
                    if (selected) {
                        imageTarget.setIconSelected(((SkinHost) dispatcher.target).iconOn);
                        imageTarget.setIconNormal(((SkinHost) dispatcher.target).iconOnAlt);
                    } else {
                        imageTarget.setIconSelected(((SkinHost) dispatcher.target).iconOff);
                        imageTarget.setIconNormal(((SkinHost) dispatcher.target).iconOffAlt);
                    }
                    return;
                }
            default:
                {
                    ImageItemBinding imageItemBinding = (ImageItemBinding) this.binding;
                    this.selected = selected;
                    MultiDispatcher dispatcher = this.owner;
                    if (selected) {
                        imageItemBinding.setIconSelected(((SkinHost) dispatcher.target).iconOn);
                        imageItemBinding.setIconNormal(((SkinHost) dispatcher.target).iconOnAlt);
                    } else {
                        imageItemBinding.setIconSelected(((SkinHost) dispatcher.target).iconOff);
                        imageItemBinding.setIconNormal(((SkinHost) dispatcher.target).iconOffAlt);
                    }
                    return;
                }
        }
    }

    @Override
    public final void applyUpdate(int n, CardUpdateFlags flags) {
        switch (this.kind) {
            case 0:
                if (n != -1) {
                    MultiDispatcher dispatcher = this.owner;
                    if (((SkinHost) dispatcher.target).items.size() > n && (item = (SkinItem) ((SkinHost) dispatcher.target).items.get(n)) != null) {
                        App.backgroundExecutor.execute(new DeferredTask(this, flags, n, 6));
                    }
                }
                return;
            default:
                if (n != -1) {
                    MultiDispatcher dispatcher = this.owner;
                    if (((SkinHost) dispatcher.target).items.size() > n && (item = (SkinItem) ((SkinHost) dispatcher.target).items.get(n)) != null) {
                        App.backgroundExecutor.execute(new DeferredTask(this, flags, n, 5));
                    }
                }
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((SkinHost) this.owner.target).onItemClick(view, getBindingAdapterPosition(), this.selected);
                return;
            default:
                ((SkinHost) this.owner.target).onItemClick(view, getBindingAdapterPosition(), this.selected);
                return;
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    ((SkinHost) this.owner.target).onLongClick(view);
                    break;
                }
            default:
                {
                    ((SkinHost) this.owner.target).onLongClick(view);
                    break;
                }
        }
        // Returning true consumes the long press, so Android does not also deliver a click.
        return true;
    }
}
