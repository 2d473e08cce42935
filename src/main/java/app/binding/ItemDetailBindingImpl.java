/*
 * Binds a detail row: each setter stores its value in one inherited field, sets its own dirty bit
 * and calls requestRebind, and executeBindings then pushes only the changed values into the views.
 * Bit 0x800, set once by the constructor, makes the first pass bind everything and attach the
 * click and long-click callbacks to the frame and root. Clicks from either source reach
 * onClickCallback and long clicks reach onLongClickCallback; both read the stored SkinHolder at
 * the moment of the event.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.z1_2;

import app.binding.callback.ClickCallback;
import app.binding.callback.ClickCallbackListener;
import app.binding.callback.LongClickCallback;
import app.binding.callback.LongClickCallbackListener;
import app.skinview.SkinHolder;

public final class ItemDetailBindingImpl extends ItemDetailBinding implements ClickCallbackListener, LongClickCallbackListener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // One layout id is mapped to slot 8, the plain View passed to the superclass as the
        // divider.
        sViewsWithIds.put(2131296645, 8);
    }

    /**
     * Bits: 0x1 long-click handler, 0x2 setIconFive, 0x4 setIconTwo, 0x8 setSubtitle, 0x20
     * setIconThree, 0x40 setIconFour, 0x100 setTitle, 0x200 setUrl, 0x400 setIconOne, and 0x800
     * the initial pass. No setter sets 0x10.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;
    public final ImageView mImageView;
    public final ClickCallback mCallbackTwo;
    public final LongClickCallback mCallbackLong;
    public final ClickCallback mCallbackOne;

    public ItemDetailBindingImpl(final View view) {
        // Nine slots: 0 is the root layout, 1 the extra image view, and 2 to 8 the views handed to
        // ItemDetailBinding. Slot 5 becomes the subtitle view and slot 4 the url view.
        this(view, mapBindings(view, 9, sViewsWithIds));
    }

    private ItemDetailBindingImpl(final View view, final Object[] bindings) {
        super(view, (FrameLayout) bindings[6], (ImageView) bindings[7], (View) bindings[8], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);

        mFrameLayout.setTag(null);
        mImageOne.setTag(null);

        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);

        mImageView = (ImageView) bindings[1];
        mImageView.setTag(null);

        mImageTwo.setTag(null);
        mTitleView.setTag(null);
        mSubtitleView.setTag(null);
        mUrlView.setTag(null);

        setRootTag(view);

        mCallbackLong = new LongClickCallback(this);
        // Source ids 1 and 3 let onClickCallback tell a root click from a frame click, though both
        // go to the same holder.
        mCallbackTwo = new ClickCallback(this, 3);
        mCallbackOne = new ClickCallback(this, 1);

        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void setLongClickHandler(final View.OnLongClickListener longClickHandler) {
        // The long-click holder is kept in mCallbackClick, which onLongClickCallback reads; the
        // cast throws ClassCastException for a listener of another type.
        mCallbackClick = (SkinHolder) longClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setSubtitle(final String subtitle) {
        // The subtitle text is held in mUrl and reaches mSubtitleView through bit 0x8 in
        // executeBindings.
        this.mUrl = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setIconThree(Drawable icon) {
        this.mIconOne = icon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setIconFour(Drawable icon) {
        this.mIconFour = icon;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }

        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setIconFive(Drawable icon) {
        mIconThree = icon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setTitle(CharSequence title) {
        mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }

        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setUrl(String url) {
        // The url text is held in mSubtitle and reaches mUrlView through bit 0x200 in
        // executeBindings.
        this.mSubtitle = url;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }

        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setIconTwo(Drawable icon) {
        mIconFive = icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setIconOne(final Drawable icon) {
        mIconTwo = icon;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }

        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onLongClickCallback(View view) {
        SkinHolder listener = mCallbackClick;
        if (listener != null) {
            // The long click is reported as handled whenever a holder is set, regardless of what
            // the holder does.
            listener.onLongClick(view);
            return true;
        }
        return false;
    }

    @Override
    public final void onClickCallback(int sourceId, View view) {
        // Both ids forward to the same holder; any other id is ignored.
        switch (sourceId) {
        case 1:
            final SkinHolder click = this.mCallbackLongClick;
            if (click != null) {
                click.onClick(view);
            }
            break;
        case 3:
            final SkinHolder clickTwo = this.mCallbackLongClick;
            if (clickTwo != null) {
                clickTwo.onClick(view);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        // Flags are copied and cleared under the lock, so a setter that runs during the view
        // updates leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;
        }
        Drawable iconThree = this.mIconOne;
        Drawable iconFive = this.mIconThree;
        String subtitle = this.mUrl;
        Drawable iconOne = this.mIconTwo;
        Drawable iconTwo = this.mIconFive;
        Drawable iconFour = this.mIconFour;
        CharSequence title = this.mTitle;
        String url = this.mSubtitle;
        // Each mask is one value's bit ORed with 0x800. For example, setIconOne alone leaves
        // dirtyFlags at 0x400, so only flagNine is nonzero and only mImageOne's background
        // changes.
        long flag = (dirtyFlags & 0x802L);
        long flagTwo = (dirtyFlags & 0x804L);
        long flagThree = (dirtyFlags & 0x808L);
        long flagFour = (dirtyFlags & 0x810L);
        long flagFive = (dirtyFlags & 0x820L);
        long flagSix = (dirtyFlags & 0x840L);
        long flagSeven = (dirtyFlags & 0x900L);
        long flagEight = (dirtyFlags & 0xa00L);
        long flagNine = (dirtyFlags & 0xc00L);
        // Callbacks are attached only on the initial pass; later handler changes need no rebinding
        // because the callbacks read the holder fields on each event.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mFrameLayout.setOnClickListener(this.mCallbackTwo);
            this.mRootLayout.setOnClickListener(this.mCallbackOne);
            this.mRootLayout.setOnLongClickListener(this.mCallbackLong);
        }
        // mImageOne takes its image from setIconThree's value and its background from setIconOne's
        // under separate bits, so either can change alone.
        if (flagFive != 0) {
            this.mImageOne.setImageDrawable(iconThree);
        }
        if (flagNine != 0) {
            this.mImageOne.setBackground(iconOne);
        }
        // Runs on the initial pass only, since no setter sets bit 0x10.
        if (flagFour != 0) {
            z1_2.z(this.mImageView, null);
        }
        if (flagTwo != 0) {
            this.mImageTwo.setImageDrawable(iconTwo);
        }
        if (flagSeven != 0) {
            e_2.G(this.mTitleView, title);
        }
        if (flagThree != 0) {
            e_2.G(this.mSubtitleView, subtitle);
        }
        // mSubtitleView and mUrlView each take a text value and a drawable under separate bits:
        // the text from setSubtitle or setUrl, the drawable from setIconFour or setIconFive.
        if (flagSix != 0) {
            e_2.F(this.mSubtitleView, iconFour);
        }
        if (flagEight != 0) {
            e_2.G(this.mUrlView, url);
        }
        if (flag != 0) {
            e_2.F(this.mUrlView, iconFive);
        }
    }
}
