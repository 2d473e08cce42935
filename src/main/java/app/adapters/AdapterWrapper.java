package app.adapters;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;

import app.binding.RvNorvatraItemBinding;
import app.skin.db.SkinItemQueries;

import com.bumptech.glide.Glide;
import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;

import entity.SkinPack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import model.SkinItem;

/**
 * The packs list's adapter. Its first row makes a new pack (a tap goes to newPackClick); then one
 * row per pack of table selviRio (layout rv_norvatra_item): the pack's name, its number of skins
 * and the pictures of its first three skins, read off the main thread. Pack rows take the card
 * style (previewMode, 0 to 3) as their view type, so the list's recycled pool follows the style.
 */
public final class AdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** What the list does with a pack: a tap opens it, a long press may delete it. */
    public interface PackListener {
        void onPackClicked(SkinPack pack, int position);

        boolean onPackLongClicked(SkinPack pack);
    }

    /** The view type of the "new pack" row. */
    public static final int NEW_PACK = 4;

    public final Activity activity;
    public final Fragment fragment;
    public final BmSurfaceView surfaceView;
    public final PackListener listener;
    public final View.OnClickListener newPackClick;
    /** The packs shown, in the order of the table. */
    public final List<SkinPack> items = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = App.backgroundExecutor;
    /** The card style of the settings (0 to 3). */
    public int previewMode;
    /** Each pack's skins (by pack id) as last read; read again after a pause or a change of packs. */
    private final SparseArray<List<SkinItem>> packSkins = new SparseArray<>();
    private final File skinsDir;

    public AdapterWrapper(Activity activity, Fragment fragment, BmSurfaceView surfaceView,
            PackListener listener, View.OnClickListener newPackClick) {
        this.activity = activity;
        this.fragment = fragment;
        this.surfaceView = surfaceView;
        this.listener = listener;
        this.newPackClick = newPackClick;
        this.skinsDir = new File(activity.getFilesDir(), "saved_skins");
    }

    /** The list shows again after a pause: the packs' skins are read anew when their rows bind. */
    public void resumeOpenGl() {
        packSkins.clear();
    }

    /** Binds the rows again (the ones on screen redraw). */
    public void notifyVisibleLayoutManager() {
        notifyItemRangeChanged(0, getItemCount());
    }

    /** The packs now in table selviRio. */
    public void submit(List<SkinPack> packs) {
        items.clear();
        items.addAll(packs);
        packSkins.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? NEW_PACK : previewMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == NEW_PACK) {
            View row = inflater.inflate(R.layout.rv_norvatra_new_item, parent, false);
            row.setOnClickListener(newPackClick);
            return new RecyclerView.ViewHolder(row) { };
        }
        return new PackHolder(RvNorvatraItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PackHolder) {
            ((PackHolder) holder).bind(items.get(position - 1));
        }
    }

    /** One pack's row; its skins come from the pack's links (SkinItemQueries 6), latest first. */
    final class PackHolder extends RecyclerView.ViewHolder {
        final RvNorvatraItemBinding binding;
        SkinPack pack;

        PackHolder(RvNorvatraItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(v -> {
                if (pack != null) listener.onPackClicked(pack, getBindingAdapterPosition());
            });
            itemView.setOnLongClickListener(v -> pack != null && listener.onPackLongClicked(pack));
        }

        void bind(SkinPack shown) {
            pack = shown;
            binding.packName.setText(shown.getName());
            List<SkinItem> skins = packSkins.get(shown.getId());
            if (skins != null) {
                showSkins(skins);
                return;
            }
            binding.skinCount.setText(null);
            for (ImageView preview : binding.previews) preview.setImageDrawable(null);
            executor.execute(() -> {
                Object read = DBUtil.performBlocking(App.database, true, false, new SkinItemQueries(shown.getId(), 6));
                mainHandler.post(() -> {
                    packSkins.put(shown.getId(), (List<SkinItem>) read);
                    // The row may show another pack by now.
                    if (pack == shown) showSkins((List<SkinItem>) read);
                });
            });
        }

        private void showSkins(List<SkinItem> skins) {
            binding.skinCount.setText(activity.getResources().getQuantityString(R.plurals.packs_skin_count, skins.size(), skins.size()));
            for (int i = 0; i < binding.previews.length; i++) {
                ImageView preview = binding.previews[i];
                Object picture = i < skins.size() ? picture(skins.get(i)) : null;
                if (picture == null) {
                    Glide.with(activity).clear(preview);
                    preview.setImageDrawable(null);
                } else {
                    Glide.with(activity).load(picture).into(preview);
                }
            }
        }

        /** A skin made on the device: its saved preview (else its PNG); a server skin: its web preview. */
        private Object picture(SkinItem skin) {
            String name = skin.getFileName();
            if (name == null) {
                return skin.getImgPreview() == null ? null : skin.getImgPreview() + "?" + skin.getModel();
            }
            File preview = new File(skinsDir, name + "_preview.png");
            return preview.exists() ? preview : new File(skinsDir, name + ".png");
        }
    }
}
