package app.skinview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BaseSkinAdapter;

import com.bumptech.glide.RequestManager;

/**
 * A server feed grid as its cards see it: the entries by list position (skins), the number of
 * skins the server counts, the skinItems lookup, the image loader, the card title mode (topMode 0
 * titles with the skin's name, any other with its rank) and the favourite icons (on and off) and
 * default icons. A tap or long press on a card comes back here.
 */
public abstract class ViewSkinHostCallback<VH extends RecyclerView.ViewHolder> extends BaseSkinAdapter<VH> {
    public Context context;
    public int topMode;
    public RequestManager glideManager;
    public ViewSkinHost.SkinLoader skinLoader;
    public Drawable placeholder;
    /** The loaded entries (SkinTimedItem) by list position. */
    public SparseArray<Object> skins = new SparseArray<>();
    /** How many skins the server counts in the feed. */
    public int itemCount = 0;
    public Drawable iconOneOn;
    public Drawable iconOneOff;
    public Drawable iconThreeOn;
    public Drawable iconThreeOff;
    public Drawable defaultIconFour;
    public Drawable defaultIconFive;

    public abstract void onItemClick(View view, int position, boolean favorite);

    public abstract boolean onLongClick(View view);
}
