/*
 * Binds one card of the skin list in one of two layouts, chosen by the constructor, and hands slow
 * work to ImageLoadTask or StatsImageLoadTask on App.backgroundExecutor. bindItem reads the webId
 * at a position from the host's skins list and queues a task. refresh queues the same task in mode
 * 2 once a skin is known, and otherwise falls back to bindItem. The tasks write back into skin,
 * pendingRequest, favorite and loaded, so these public fields are shared with the background
 * thread. Clicks and long clicks go to the host callback.
 */
package app.skinview;

import bindings.ImageItemBinding;
import bindings.StatsItemBinding;
import bindings.StatsItemBindingImpl;

import databinding.DataBindingBase;
import entity.SkinTimedItem;
import imageload.LoadRequest;
import app.gallery.ImageRequestListener;
import app.gallery.ItemRef;
import loading.ResourceListener;
import model.SkinItem;
import recycler.BindingHolder;
import ref.HostRef;
import update.CardUpdateFlags;

import android.view.View;

import com.welrator.boysskins.App;

public final class CardHolder extends BindingHolder {
    public final HostRef owner;
    /**
     * 1 for the ImageItemBinding layout and 0 for the StatsItemBinding layout; every method
     * branches on it and casts binding to match.
     */
    public final int variant;
    public SkinItem skin;
    /**
     * Zero means the list entry was missing or had no id; bindItem then picks mode 1, and refresh
     * falls back to bindItem.
     */
    public int webId = 0;
    public LoadRequest pendingRequest;
    public boolean favorite = false;
    public boolean loaded = false;
    public final DataBindingBase binding;
    public final ResourceListener loader;

    public CardHolder(HostRef host, ImageItemBinding binding) {
        super(binding);
        this.variant = 1;
        this.owner = host;
        this.binding = binding;
        binding.setHolder(this);
        binding.setLongClickHandler(this);
        this.loader = new ImageRequestListener(this, binding, 1);
        binding.setItemRef(new ItemRef(this, 4));
    }

    public CardHolder(HostRef host, StatsItemBinding binding) {
        super(binding);
        this.variant = 0;
        this.owner = host;
        this.binding = binding;
        // Assign the holder variable directly on the generated binding and request a rebind
        StatsItemBindingImpl bindingImpl = (StatsItemBindingImpl) binding;
        bindingImpl.holder = this;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x80L;
        }
        bindingImpl.notifyPropertyChanged(2);
        bindingImpl.requestRebind();
        binding.setLongClickHandler(this);
        binding.setIconFive(((ViewSkinHostCallback) host.value).defaultIconFive);
        binding.setIconFour(((ViewSkinHostCallback) host.value).defaultIconFour);
        this.loader = new ImageRequestListener(this, binding, 2);
        binding.setItemRef(new ItemRef(this, 5));
    }

    @Override
    public final void bindItem(int position) {
        if (this.variant != 0) {
            ImageItemBinding binding = (ImageItemBinding) this.binding;
            // A recycled card drops its previous picture before the task for the new position
            // runs.
            if (binding.mImageTwo.getDrawable() != null)
                binding.mImageTwo.setImageResource(0);
            this.position = position;
            // get(position) may return null, which leaves webId at 0.
            SkinTimedItem skin = (SkinTimedItem) ((ViewSkinHostCallback) owner.value).skins.get(position);
            int webId = 0;
            if (skin != null)
                webId = skin.webId;
            this.webId = webId;
            // Mode 0 needs both App.isFirstRun and a non-zero webId; for example, webId 0 gives
            // mode 1 even when isFirstRun is true.
            if (App.isFirstRun && webId != 0)
                App.backgroundExecutor.execute(new ImageLoadTask(this, position, 0));
            else
                App.backgroundExecutor.execute(new ImageLoadTask(this, position, 1));
        } else {
            StatsItemBinding binding = (StatsItemBinding) this.binding;
            if (binding.mImageTwo.getDrawable() != null)
                binding.mImageTwo.setImageResource(0);
            this.position = position;
            SkinTimedItem skin = (SkinTimedItem) ((ViewSkinHostCallback) owner.value).skins.get(position);
            int webId = 0;
            if (skin != null)
                webId = skin.webId;
            this.webId = webId;
            if (App.isFirstRun && webId != 0)
                App.backgroundExecutor.execute(new StatsImageLoadTask(this, position, 0));
            else
                App.backgroundExecutor.execute(new StatsImageLoadTask(this, position, 1));
        }

    }

    @Override
    public final void setFavorite(boolean favorite) {
        // Only the stored flag and the two bound icons change; the skin record is not touched.
        ViewSkinHostCallback host = (ViewSkinHostCallback) owner.value;
        if (this.variant != 0) {
            ImageItemBinding binding = (ImageItemBinding) this.binding;
            this.favorite = favorite;
            binding.setIconThree(favorite ? host.iconThreeOn : host.iconThreeOff);
            binding.setIconOne(favorite ? host.iconOneOn : host.iconOneOff);
        } else {
            StatsItemBinding binding = (StatsItemBinding) this.binding;
            this.favorite = favorite;
            binding.setIconThree(favorite ? host.iconThreeOn : host.iconThreeOff);
            binding.setIconOne(favorite ? host.iconOneOn : host.iconOneOff);
        }
    }

    @Override
    public final void onClick(View view) {
        if (this.variant != 0) {
            // Clicks are dropped while App.isSyncPending is set; otherwise the adapter position at
            // click time, not the stored position field, is passed with the favorite flag.
            if (!App.isSyncPending) {
                HostRef ref = this.owner;
                ((ViewSkinHostCallback) ref.value).onItemClick(view, this.getBindingAdapterPosition(), this.favorite);
            }
        } else if (!App.isSyncPending) {
            HostRef ref = this.owner;
            ((ViewSkinHostCallback) ref.value).onItemClick(view, this.getBindingAdapterPosition(), this.favorite);
        }

    }

    @Override
    public final boolean onLongClick(View view) {
        if (this.variant != 0) {
            HostRef ref = this.owner;
            ((ViewSkinHostCallback) ref.value).onLongClick(view);
            // Returning true marks the long click as consumed in both layouts.
            return true;
        } else {
            HostRef ref = this.owner;
            ((ViewSkinHostCallback) ref.value).onLongClick(view);
            return true;
        }
    }

    @Override
    public final void refresh(int position, CardUpdateFlags flags) {
        if (this.variant != 0) {
            // skin is set by mode 0 and mode 2 runs of the task, so before that the card is bound
            // from scratch instead of compared.
            if (this.skin != null && this.webId != 0)
                App.backgroundExecutor.execute(new ImageLoadTask(this, position, 2));
            else
                this.bindItem(position);

        } else {
            if (this.skin != null && this.webId != 0)
                App.backgroundExecutor.execute(new StatsImageLoadTask(this, position, 2));
            else
                this.bindItem(position);
        }

    }
}
