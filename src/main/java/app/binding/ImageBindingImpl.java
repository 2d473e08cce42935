/*
 * Binds a single ImageView whose background depends on mFavorite. When the value is true, a
 * drawable resource is loaded into the background; otherwise the background is set to null. The
 * constructor marks bit 0x2 so the first executeBindings pass applies the current value, and no
 * method in this class sets mFavorite or its bit 0x1.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.databinding.DataBindingBase;

public final class ImageBindingImpl extends DataBindingBase {

    public static final int DEFAULT_PADDING;
    public final ImageView mImageView;
    public Boolean mFavorite;
    public long mDirtyFlags;

    public ImageBindingImpl(final View view) {
        // Uses one slot and no id table; slot 0 is taken as the image view.
        this(view, (ImageView) mapBindings(view, 1, null)[0]);
    }

    private ImageBindingImpl(final View view, final ImageView imageView) {
        super(0, view, null);

        mImageView = imageView;
        mDirtyFlags = 0xffffffffffffffffL;
        mImageView.setTag(null);

        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long mask;

        synchronized (this) {
            // Copying and clearing under the lock keeps a change made during the update pending
            // for the next pass.
            mask = mDirtyFlags;

            mDirtyFlags = 0;
        }

        Boolean favorite = mFavorite;
        Drawable drawable = null;

        long flag = (mask & 0x3L);
        if (flag != 0) {
            boolean isFavorite = safeUnbox(favorite);
            if (flag != 0)
                mask |= isFavorite ? 0x8L : 0x4L;
            // A false value leaves drawable null, so the background is cleared rather than kept.
            if (isFavorite)
                drawable = ContextCompat.getDrawable(mImageView.getContext(), 2131230920);
        }

        if ((mask & 0x3L) != 0)
            mImageView.setBackground(drawable);
    }

    static {
        DEFAULT_PADDING = 0;
    }
}
