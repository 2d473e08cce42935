package app.gallery;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.welrator.boysskins.R;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;

import model.SkinItem;

import app.list.ItemAction;
import app.list.ItemListener;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The community grid's owner as its cards see it: the skins by list position, the GL surface that
 * renders the 3D cards (one at a time on executor), the image loader and the icons of a card.
 * A tap or long press on a card comes back here.
 */
public class SkinHost {
    public final Activity activity;
    public final BmSurfaceView surface;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler mainHandler = handler;
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public final RequestManager requestManager;
    public final Drawable placeholder = new ColorDrawable(0x22000000);
    public final Drawable placeholderImage = placeholder;
    public final Drawable tagIcon;
    public final Drawable iconOn;
    public final Drawable iconOnAlt;
    public final Drawable iconOff;
    public final Drawable iconOffAlt;
    public final ArrayList items = new ArrayList();
    private final ItemListener clickListener;
    private final ItemListener longClickListener;

    public SkinHost(Activity activity, BmSurfaceView surface, ItemListener clickListener, ItemListener longClickListener) {
        this.activity = activity;
        this.surface = surface;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        this.requestManager = Glide.with(activity);
        iconOn = ContextCompat.getDrawable(activity, R.drawable.ic_favorite_white_24dp);
        iconOnAlt = iconOn;
        iconOff = ContextCompat.getDrawable(activity, R.drawable.ic_favorite_border_white_24dp);
        iconOffAlt = iconOff;
        tagIcon = null;
    }

    /** A tap opens the skin; a tap on a card shown as favourite asks to take it from the favourites. */
    public void onItemClick(View view, int position, boolean selected) {
        if (position < 0 || position >= items.size() || items.get(position) == null) {
            return;
        }
        clickListener.onSkinSelected(position, (SkinItem) items.get(position), null, selected ? ItemAction.DelFav : ItemAction.Select);
    }

    public boolean onLongClick(View view) {
        RecyclerView.ViewHolder holder = findHolder(view);
        int position = holder == null ? RecyclerView.NO_POSITION : holder.getBindingAdapterPosition();
        if (position < 0 || position >= items.size() || items.get(position) == null) {
            return false;
        }
        longClickListener.onSkinSelected(position, (SkinItem) items.get(position), null, ItemAction.Select);
        return true;
    }

    private static RecyclerView.ViewHolder findHolder(View view) {
        for (View child = view; child != null; ) {
            if (child.getParent() instanceof RecyclerView) {
                return ((RecyclerView) child.getParent()).getChildViewHolder(child);
            }
            child = child.getParent() instanceof View ? (View) child.getParent() : null;
        }
        return null;
    }
}
