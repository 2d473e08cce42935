package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.DataBindingBase;
import app.gallery.ItemRef;

/**
 * Generated base of a card with a picture, an action button and a title (ActionItemBindingImpl
 * binds it). The picture is the icon image; the holders set it with setDrawable once an image
 * has loaded, the name with setName, the favourite state as the action icon and its background.
 */
public abstract class ImageTarget extends DataBindingBase {
    public final FrameLayout mFrameLayout;
    public final ImageView mActionView;
    public final View mDividerView;
    public final ImageView mIconImage;
    public final TextView mTitleView;
    /** The card's picture: the icon image under the names the holders use. */
    public final ImageView imageView;
    public final ImageView mImageTwo;

    public Drawable mIcon;
    public Drawable mActionIcon;
    public Drawable mBackground;
    public Boolean mFavorite;
    public CharSequence mTitle;
    public View.OnClickListener mClickHandler;
    public View.OnLongClickListener mLongClickHandler;
    public ItemRef mItemRef;

    public ImageTarget(View view, FrameLayout frameLayout, ImageView actionView, View dividerView,
                       ImageView iconImage, TextView titleView) {
        super(0, view, null);
        mFrameLayout = frameLayout;
        mActionView = actionView;
        mDividerView = dividerView;
        mIconImage = iconImage;
        mTitleView = titleView;
        imageView = iconImage;
        mImageTwo = iconImage;
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setActionIcon(Drawable actionIcon);

    public abstract void setBackground(Drawable background);

    public abstract void setTitle(CharSequence title);

    public abstract void setClickHandler(View.OnClickListener listener);

    public abstract void setLongClickHandler(View.OnLongClickListener listener);

    public void setDrawable(Drawable drawable) {
        setIcon(drawable);
    }

    public void setName(CharSequence name) {
        setTitle(name);
    }

    public void setIconSelected(Drawable icon) {
        setActionIcon(icon);
    }

    public void setIconNormal(Drawable icon) {
        setBackground(icon);
    }

    public void setIconThree(Drawable icon) {
        setActionIcon(icon);
    }

    public void setIconOne(Drawable icon) {
        setBackground(icon);
    }

    public void setHolder(View.OnClickListener holder) {
        setClickHandler(holder);
    }

    public void setItemRef(ItemRef itemRef) {
        mItemRef = itemRef;
    }

    public void addAttachListener(ItemRef itemRef) {
        setItemRef(itemRef);
    }
}
