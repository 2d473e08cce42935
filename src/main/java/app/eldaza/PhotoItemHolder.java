/*
 * Shows one SkinItem card from the owning SkinCardBinder's SkinAdapter and sends the slow work to
 * App.backgroundExecutor. The constructor connects the binding's enabled flag, click and
 * long-click handlers, a BitmapRequestListener and an ItemRef to the holder. Both bind and update
 * first read the item at a position from the adapter's items list. Clicks go back to the adapter
 * together with the current binding-adapter position and isSelected.
 */
package app.eldaza;

import app.binding.IconItemBindingBase;
import app.binding.SkinItemBinding;

import images.ImageLoader;

import models.SkinItem;

import android.view.View;

import com.welrator.boysskins.App;

import app.requests.SkinTask;

import app.ui.scroll.ViewRunnable;

import app.gallery.BitmapRequestListener;
import app.gallery.ItemRef;

import binders.SkinCardBinder;

import holders.BaseItemHolder;

import cards.CardUpdateFlags;

public final class PhotoItemHolder extends BaseItemHolder {

    public final IconItemBindingBase mViewBinder;
    public boolean isSelected = false;
    public final SkinCardBinder owner;
    public final BitmapRequestListener mListener;
    public SkinItem mItem;
    public ImageLoader mLoader;
    public boolean isLoading = false;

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
        // Unlike bind, update does not check bounds, so position must be a valid index into items.
        // A null entry returns before any SkinTask is queued.
        mItem = (SkinItem) ((SkinAdapter) owner.adapter).items.get(position);
        SkinItem item = mItem;
        if (item == null) {
            return;
        }
        App.backgroundExecutor.execute(new SkinTask(14, this, flag));
    }


    public PhotoItemHolder(SkinCardBinder cardBinder, IconItemBindingBase viewDataBinder) {
        super(viewDataBinder);
        owner = cardBinder;
        mViewBinder = viewDataBinder;

        Boolean enabled = ((SkinAdapter) cardBinder.adapter).enabled;
        // The binding passed in must be a SkinItemBinding, or this cast throws. The adapter's
        // enabled value is copied in before the dirty bit is set, so the scheduled rebind picks it
        // up.
        SkinItemBinding binding = (SkinItemBinding) viewDataBinder;
        binding.enabled = enabled;
        // mark the enabled value dirty and schedule a rebind
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(15);
        binding.requestRebind();
        viewDataBinder.setOnClick(this);
        viewDataBinder.setOnLongClick(this);
        mListener = new BitmapRequestListener(this, viewDataBinder, 3);
        viewDataBinder.setItemRef(new ItemRef(this, 6));
    }

    @Override
    public final void bind(int position) {
        // Clears the previous item's secondary icon before anything else, so a recycled holder
        // stops showing the old image while the new one loads.
        if (mViewBinder.secondaryIcon.getDrawable() != null) {
            mViewBinder.secondaryIcon.setImageResource(0);
        }

        mPosition = position;
        // A position of -1 or one past the end takes the fallback below. For example, with 3
        // items, position 3 clears the icon and applies the adapter's disabled and normal icons.
        if (mPosition != -1 && ((SkinAdapter) owner.adapter).items.size() > mPosition) {
            mItem = ((SkinItem) ((SkinAdapter) owner.adapter).items.get(position));
            if (mItem == null) {
                return;
            }
            // A valid, non-null item is loaded off the main thread, and the icon setters below are
            // skipped.
            App.backgroundExecutor.execute(new ViewRunnable(this, position, 12));
            return;
        }
        mViewBinder.secondaryIcon.setImageResource(0);

        mViewBinder.setIconDisabled(((SkinAdapter) owner.adapter).disabledIcon);
        mViewBinder.setIconNormal(((SkinAdapter) owner.adapter).normalIcon);
    }
}
