package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.databinding.DataBindingBase;
import app.gallery.ItemRef;

/** Generated base of a card whose picture is set once its image has loaded. */
public abstract class SimpleImageBinding extends DataBindingBase {
    public final ImageView mImageTwo;
    public ItemRef mItemRef;

    public SimpleImageBinding(View view, ImageView image) {
        super(0, view, null);
        this.mImageTwo = image;
    }

    public abstract void setImage(Drawable image);

    public void setItemRef(ItemRef itemRef) {
        mItemRef = itemRef;
    }
}
