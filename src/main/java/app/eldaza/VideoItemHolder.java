/*
 * Shows one SkinItem card through a BannerItemBinding and sends its loading work to
 * App.backgroundExecutor. The constructor pushes the owning adapter's enabled value into the
 * binding and registers the holder for clicks, long clicks, an ImageRequestListener and an
 * ItemRef. Both bind and update look up the item at a position in the adapter's items list. They
 * then queue a ViewRunnable or a SkinTask, and a click reports the binding-adapter position and
 * isSelected back to the adapter.
 */
package app.eldaza;

import app.binding.BannerItemBinding;
import app.binding.RvPickItemBinding;

import images.ImageLoader;

import models.SkinItem;

import android.view.View;

import com.welrator.boysskins.App;

import app.requests.SkinTask;

import app.ui.scroll.ViewRunnable;

import app.gallery.ImageRequestListener;
import app.gallery.ItemRef;

import binders.SkinCardBinder;

import holders.BaseItemHolder;

import cards.CardUpdateFlags;

public final class VideoItemHolder extends BaseItemHolder {

    public final BannerItemBinding mViewBinder;
    public final ImageRequestListener mListener;
    public boolean isSelected;
    public final SkinCardBinder owner;
    public boolean isLoading;
    public ImageLoader mLoader;
    public SkinItem mItem;

    @Override
    public final void onClick(View view) {
        ((SkinAdapter) owner.adapter).onItemClicked(view, getBindingAdapterPosition(), isSelected);
    }

    @Override
    public final boolean onLongClick(View view) {
        ((SkinAdapter) owner.adapter).onLongClick(view);
        return true;
    }

    @Override
    public final void setActive(boolean active) {
    }

    @Override
    public final void update(int position, CardUpdateFlags flag) {
        // No range check is made here, so position must index into items. A null entry leaves
        // mItem null and queues nothing.
        mItem = ((SkinItem) ((SkinAdapter) owner.adapter).items.get(position));
        SkinItem item = mItem;
        if (item == null) {
            return;
        }
        App.backgroundExecutor.execute(new SkinTask(15, this, flag));
    }


    public VideoItemHolder(SkinCardBinder cardBinder, BannerItemBinding viewDataBinder) {
        super(viewDataBinder);
        isSelected = false;
        isLoading = false;
        owner = cardBinder;
        mViewBinder = viewDataBinder;
        Boolean enabled = ((SkinAdapter) cardBinder.adapter).enabled;
        // The BannerItemBinding given to the constructor must really be an RvPickItemBinding, or
        // this cast throws. The enabled value is stored before dirty bit 4 is set so the rebind
        // applies it.
        RvPickItemBinding binding = (RvPickItemBinding) viewDataBinder;
        binding.enabled = enabled;
        // mark the enabled value dirty and schedule a rebind
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(15);
        binding.requestRebind();
        viewDataBinder.setOnClick(this);
        viewDataBinder.setLongClickHandler(this);
        mListener = new ImageRequestListener(this, viewDataBinder, 3);
        viewDataBinder.setItemRef(new ItemRef(this, 7));
    }

    @Override
    public final void bind(int position) {
        // Drops the image left from the previous binding before the new position is checked, so a
        // recycled row never shows stale content.
        if (mViewBinder.mImageTwo.getDrawable() != null) {
            mViewBinder.mImageTwo.setImageResource(0);
        }

        mPosition = position;
        // For example, with 5 items, positions -1 and 5 both skip loading and show the adapter's
        // disabled and normal icons instead.
        if ((mPosition == -1) || (((SkinAdapter) owner.adapter).items.size() <= mPosition)) {
            mViewBinder.mImageTwo.setImageResource(0);
            mViewBinder.setIconTwo(((SkinAdapter) owner.adapter).disabledIcon);
            mViewBinder.setIconOne(((SkinAdapter) owner.adapter).normalIcon);
            return;
        }
        mItem = ((SkinItem) ((SkinAdapter) owner.adapter).items.get(position));
        if (mItem == null) {
            return;
        }
        // Only a valid, non-null item reaches this point, and its loading happens off the main
        // thread.
        App.backgroundExecutor.execute(new ViewRunnable(this, position, 13));
    }
}
