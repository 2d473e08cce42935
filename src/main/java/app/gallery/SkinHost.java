/*
 * Builds each skin card in code as a frame holding a fit-centred preview image with a white name
 * label at its bottom centre, then fills it from the items list. Previews load through one Glide
 * request manager tied to the activity, but only after resume has cleared the paused flag. Until
 * then every bound card has its image request cleared and its picture emptied. Taps go through
 * onItemClick, which checks the card's current position against the list before handing on its
 * skin.
 */
package app.gallery;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.SkinCardBinder;
import app.community.FragmentEventListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;

import model.SkinItem;

import java.util.ArrayList;

/**
 * The community grid's adapter: one card per skin of the list (its preview and name); a tap on a
 * card goes to the item click listener (the picker). level is the consent level the previews are
 * asked with; resume lets the previews load again after a pause.
 */
public final class SkinHost extends RecyclerView.Adapter<SkinHost.CardHolder> {
    /**
     * Entries must be SkinItem objects, since both binding and clicks cast them to that type.
     */
    public final ArrayList items = new ArrayList();
    public final Activity activity;
    public final BmSurfaceView surfaceView;
    public final FragmentEventListener retryListener;
    public final SkinCardBinder itemClickListener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final RequestManager requestManager;
    public int level;
    /**
     * Starts true, so cards bound before the first resume show only their names.
     */
    public boolean paused = true;

    public SkinHost(Activity activity, BmSurfaceView surfaceView, FragmentEventListener retryListener, SkinCardBinder itemClickListener) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.retryListener = retryListener;
        this.itemClickListener = itemClickListener;
        this.requestManager = Glide.with(activity);
    }

    public void resume() {
        if (paused) {
            paused = false;
            // A full refresh rebinds every visible card, so cards drawn blank while paused start
            // their preview loads; a second resume does nothing.
            notifyDataSetChanged();
        }
    }

    public void onItemClick(int position) {
        // getBindingAdapterPosition gives -1 for a holder no longer bound, for example during a
        // removal, and this range check drops such taps.
        if (position >= 0 && position < items.size()) {
            itemClickListener.onItemClick((SkinItem) items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        FrameLayout card = new FrameLayout(parent.getContext());
        // The card height is 160 dp in pixels, so a density of 2.0 gives 320 px; the cast
        // truncates any fraction.
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (160 * density)));
        ImageView preview = new ImageView(parent.getContext());
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        card.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView name = new TextView(parent.getContext());
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setTextColor(Color.WHITE);
        name.setSingleLine(true);
        card.addView(name, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        CardHolder holder = new CardHolder(card, preview, name);
        // The position is read at tap time rather than at creation, because the holder is reused
        // for other rows.
        card.setOnClickListener(v -> onItemClick(holder.getBindingAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        SkinItem item = (SkinItem) items.get(position);
        holder.name.setText(item.getName());
        if (!paused && item.getImgPreview() != null) {
            // Appending the model as a query string means the same preview address with a
            // different model value loads and caches as a separate request.
            requestManager.load(item.getImgPreview() + "?" + item.getModel()).into(holder.preview);
        } else {
            // Clearing cancels a load still pending from the holder's previous row, so that image
            // cannot appear on this card later.
            requestManager.clear(holder.preview);
            holder.preview.setImageDrawable(null);
        }
    }

    /** One skin card: its preview image and its name. */
    public static final class CardHolder extends RecyclerView.ViewHolder {
        public final ImageView preview;
        public final TextView name;

        public CardHolder(FrameLayout card, ImageView preview, TextView name) {
            super(card);
            this.preview = preview;
            this.name = name;
        }
    }
}
