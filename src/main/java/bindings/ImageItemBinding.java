package bindings;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Generated base of a server feed card with a picture: its title as the subtitle line, the
 * favourite icons, and the holder as its click handler.
 */
public abstract class ImageItemBinding extends app.binding.ImageItemBinding {
    public ImageItemBinding(View view, ImageView imageView) {
        super(view, imageView);
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setIconOne(Drawable icon);

    public abstract void setIconTwo(Drawable icon);

    public abstract void setIconThree(Drawable icon);

    public abstract void setHolder(View.OnClickListener holder);
}
