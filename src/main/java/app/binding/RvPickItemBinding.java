package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.DataBindingBase;
import app.gallery.ItemRef;

/**
 * Binding of R.layout.rv_pick_item, a saved-skin card with the skin's preview picture: the
 * picture (mImageTwo), the card's title, the heart (mImageOne: its icon from setIconTwo, its
 * background from setIconOne) in mFrameOne, which enabled hides, and the top bar (mFrameTwo),
 * which setFlagOne hides. hd shows the HD badge (slot 7).
 */
public class RvPickItemBinding extends BannerItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131296645, 4);
        viewIds.put(2131296498, 7);
    }

    public final ImageView hdBadge;
    public long dirtyFlags = -1L;
    public Boolean enabled;
    public Boolean hd;
    public View.OnClickListener clickHandler;
    public View.OnLongClickListener longClickHandler;
    public ItemRef itemRef;

    public RvPickItemBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 8, viewIds));
    }

    private RvPickItemBinding(View view, Object[] bindings) {
        super(view, (FrameLayout) bindings[2], (FrameLayout) bindings[6], (ImageView) bindings[3], (View) bindings[4],
                (ImageView) bindings[1], (TextView) bindings[5]);
        hdBadge = (ImageView) bindings[7];
        ((View) bindings[0]).setTag(null);
        mFrameOne.setTag(null);
        mFrameTwo.setTag(null);
        mImageOne.setTag(null);
        mImageTwo.setTag(null);
        mTitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        getRoot().setOnClickListener(clickHandler);
        getRoot().setOnLongClickListener(longClickHandler);
        mFrameOne.setOnClickListener(clickHandler);
        mFrameOne.setVisibility(Boolean.TRUE.equals(enabled) ? View.GONE : View.VISIBLE);
        mFrameTwo.setVisibility(Boolean.TRUE.equals(mFlagOne) ? View.GONE : View.VISIBLE);
        hdBadge.setVisibility(Boolean.TRUE.equals(hd) ? View.VISIBLE : View.GONE);
        mImageOne.setImageDrawable(mIconTwo);
        mImageOne.setBackground(mIconOne);
        mTitleView.setText(mTitle);
    }

    private void changed(long bit, int fieldId) {
        synchronized (this) {
            dirtyFlags |= bit;
        }
        notifyPropertyChanged(fieldId);
        requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        changed(1L, 2);
    }

    public void setOnClick(View.OnClickListener clickHandler) {
        setClickHandler(clickHandler);
    }

    @Override
    public void setLongClickHandler(View.OnLongClickListener longClickHandler) {
        this.longClickHandler = longClickHandler;
        changed(2L, 14);
    }

    public void setItemRef(ItemRef itemRef) {
        this.itemRef = itemRef;
        changed(8L, 9);
    }

    @Override
    public void setFlagOne(Boolean flagOne) {
        mFlagOne = flagOne;
        changed(32L, 6);
    }

    @Override
    public void setIconOne(Drawable icon) {
        mIconOne = icon;
        changed(64L, 1);
    }

    @Override
    public void setIconTwo(Drawable icon) {
        mIconTwo = icon;
        changed(128L, 7);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        changed(256L, 10);
    }
}
