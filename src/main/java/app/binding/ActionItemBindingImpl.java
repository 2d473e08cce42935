/*
 * Binds one action list row: setters store a value, set its dirty bit and call requestRebind, and
 * executeBindings later copies the stored values into the row's views, touching only views whose
 * bit is set. Bit 0x80, set by the constructor, forces a full first pass that also wires the click
 * listeners. Clicks on the root or the frame, and long clicks on the root, go through the callback
 * objects back to onClickCallback and onLongClickCallback. Those read the current handler at click
 * time, so changing a handler needs no view update.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;

import app.holder.HolderBase;
import app.binding.callback.ClickCallback;
import app.binding.callback.ClickCallbackListener;
import app.binding.callback.LongClickCallback;
import app.binding.callback.LongClickCallbackListener;

public final class ActionItemBindingImpl extends ImageTarget implements ClickCallbackListener, LongClickCallbackListener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps one layout id to slot 6 of the array that mapBindings fills; that slot is the plain
        // View passed to the superclass as its third view.
        sViewsWithIds.put(2131296645, 6);
    }

    /**
     * One bit per bindable value: 0x1 long-click handler, 0x2 icon, 0x8 action icon, 0x10 click
     * handler, 0x20 title and 0x40 background. Bit 0x80 marks the initial full pass. The field
     * starts at -1 and the constructor replaces it with 0x80, and every read and write holds the
     * lock on this.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;
    public final ImageView mIconView;
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback1;
    public final LongClickCallback mLongClickCallback;

    public ActionItemBindingImpl(View view) {
        // Seven slots are used: 0 is the root layout, 1 the icon view, and 2 to 6 are handed to
        // the superclass. A slot holding a view of another type makes the casts throw
        // ClassCastException.
        this(view, mapBindings(view, 7, sViewsWithIds));
    }

    private ActionItemBindingImpl(View view, Object[] bindings) {
        super(view, (FrameLayout) bindings[4], (ImageView) bindings[5], (View) bindings[6], (ImageView) bindings[2], (TextView) bindings[3]);

        mFrameLayout.setTag(null);
        mActionView.setTag(null);

        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);

        mIconView = (ImageView) bindings[1];
        mIconView.setTag(null);
        mIconImage.setTag(null);
        mTitleView.setTag(null);

        setRootTag(view);

        // Ids 1 and 3 are what onClickCallback receives, so they tell a root click from a frame
        // click.
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        mLongClickCallback = new LongClickCallback(this);

        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setIcon(Drawable icon) {
        mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setActionIcon(Drawable actionIcon) {
        mActionIcon = actionIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setBackground(Drawable background) {
        mBackground = background;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }

        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setTitle(CharSequence title) {
        mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setLongClickHandler(View.OnLongClickListener listener) {
        // The cast throws ClassCastException for a listener that is not a HolderBase; null passes.
        mLongClickHandler = (HolderBase) listener;
        synchronized(this) {
            // Bit 0x1 appears in none of the masks in executeBindings, because the handler is read
            // only when a long click arrives.
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setClickHandler(View.OnClickListener listener) {
        mClickHandler = (HolderBase) listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean onLongClickCallback(View view) {
        View.OnLongClickListener listener = mLongClickHandler;
        // Returns false when no handler is set, otherwise whatever the handler returns.
        return listener != null && listener.onLongClick(view);
    }

    @Override
    public final void onClickCallback(int sourceId, View view) {
        // Both ids forward to the same click handler; any other id is ignored.
        switch (sourceId) {
            case 1:
                View.OnClickListener handlerOne = mClickHandler;
                if (handlerOne != null)
                    handlerOne.onClick(view);
                break;
            case 3:
                View.OnClickListener handlerThree = mClickHandler;
                if (handlerThree != null)
                    handlerThree.onClick(view);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;

        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during the
            // view updates sets a fresh bit for the next pass instead of losing it.
            flags = mDirtyFlags;

            mDirtyFlags = 0;
        }

        Drawable background = mBackground;
        Boolean favorite = mFavorite;
        Drawable icon = mIcon;
        Drawable actionIcon = mActionIcon;
        CharSequence title = mTitle;

        // Each mask pairs one value's bit with 0x80, so the first pass binds every view. For
        // example, after setTitle alone flags is 0x20, only flagFour is nonzero, and only the
        // title text is written.
        long flagOne = flags & 0x82L;
        long flagTwo = flags & 0x84L;
        long flagThree = flags & 0x88L;
        long flagFour = flags & 0xa0L;
        long flagFive = flags & 0xc0L;

        if ((flags & 0x80L) != 0)
            setupView();

        if (flagThree != 0)
            mActionView.setImageDrawable(actionIcon);

        if (flagFive != 0)
            mActionView.setBackground(background);

        // No setter in this class sets bit 0x4, so this class applies the badge only on the 0x80
        // pass.
        if (flagTwo != 0)
            BindingAdapters.setHdBadge(mIconView, favorite);

        if (flagOne != 0)
            mIconImage.setImageDrawable(icon);

        if (flagFour != 0)
            TextViewBindingAdapter.setText(mTitleView, title);
    }

    /**
     * Runs only on the 0x80 pass, so the listeners are attached once per binding.
     */
    private void setupView() {
        mFrameLayout.setOnClickListener(mCallback3);
        mRootLayout.setOnClickListener(mCallback1);
        mRootLayout.setOnLongClickListener(mLongClickCallback);
    }
}
