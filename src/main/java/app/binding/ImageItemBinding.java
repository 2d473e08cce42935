package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.databinding.DataBindingBase;
import app.gallery.ItemRef;

/**
 * Generated base of a skin card with a picture (imageView), a title and icons; a holder is its
 * click handler. The feed cards (bindings.ImageItemBinding) also show a subtitle.
 */
public abstract class ImageItemBinding extends DataBindingBase {
    public final ImageView imageView;
    public final ImageView mImageTwo;
    public ItemRef mItemRef;

    public ImageItemBinding(View view, ImageView imageView) {
        super(0, view, null);
        this.imageView = imageView;
        this.mImageTwo = imageView;
    }

    public abstract void setImage(Drawable image);

    public abstract void setTitle(CharSequence title);

    public abstract void setIconSelected(Drawable icon);

    public abstract void setIconNormal(Drawable icon);

    public abstract void setClickHandler(View.OnClickListener listener);

    public abstract void setLongClickHandler(View.OnLongClickListener listener);

    public void setItemRef(ItemRef itemRef) {
        mItemRef = itemRef;
    }

    public void addAttachListener(ItemRef itemRef) {
        setItemRef(itemRef);
    }
}
