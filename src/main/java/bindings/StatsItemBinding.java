package bindings;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Generated base of a server feed card with its counters: picture, title, views and favourites,
 * the favourite icons (one to three) and the default icons (four and five).
 */
public abstract class StatsItemBinding extends app.binding.SimpleImageBinding {
    public StatsItemBinding(View view, ImageView image) {
        super(view, image);
    }

    public abstract void setTitle(CharSequence title);

    public abstract void setViews(String views);

    public abstract void setFavorites(String favorites);

    public abstract void setIconOne(Drawable icon);

    public abstract void setIconTwo(Drawable icon);

    public abstract void setIconThree(Drawable icon);

    public abstract void setIconFour(Drawable icon);

    public abstract void setIconFive(Drawable icon);

    public abstract void setLongClickHandler(View.OnLongClickListener listener);
}
