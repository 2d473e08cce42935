package app.eldaza;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.cards.CardUpdateFlags;
import app.list.ItemAction;
import app.list.ItemListener;

import binders.SkinCardBinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;

import holders.BaseItemHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.SkinItem;

/**
 * The grid of saved skins (search results, a pack's skins, favourites, the pick list). viewMode
 * picks the card: 2 and 3 draw the skin in 3D through the shared GL surface (PhotoItemHolder),
 * 0 and 1 show its preview picture (VideoItemHolder). (1 and 3 are the settings' statistics
 * switch, which these cards do not show.) A tap on a card asks the listener to open
 * the skin, a tap on its heart to add it to or take it from the favourites; in delete mode a tap
 * selects the card (when selection is on) or asks to delete the skin.
 */
public final class SkinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** R.layout.rv_3d_pick_item and R.layout.rv_pick_item. */
    public static final int LAYOUT_3D_CARD = 2131493054;
    public static final int LAYOUT_PICTURE_CARD = 2131493059;

    public final Context context;
    public final boolean pickMode;
    public final BmSurfaceView surface;
    public final ItemListener listener;
    public final SelectionCallback selectionCallback;
    /** Whether the list's host is resumed, for lists that hand such a check instead. */
    public final kotlin.jvm.functions.Function0 hostActive;
    /** The holders' owner: a card reaches this adapter through it. */
    public final SkinCardBinder owner;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler mainHandler = handler;
    /** Renders the 3D cards one at a time while previews run (between start and stop). */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public final RequestManager requestManager;
    public final File skinsDir;
    public final File skinDirectory;

    public final Drawable selectedPrimary;
    public final Drawable selectedSecondary;
    public final Drawable unselectedPrimary;
    public final Drawable unselectedSecondary;
    public final Drawable selectedIcon;
    public final Drawable selectedNormalIcon;
    public final Drawable unselectedIcon;
    public final Drawable unselectedNormalIcon;
    public final Drawable disabledIcon;
    public final Drawable normalIcon;
    public final Drawable tagIcon;
    public final Drawable webTagIcon;
    public final Drawable placeholder = new ColorDrawable(0x22000000);

    public final ArrayList items = new ArrayList();
    /** Ids of the skins selected in delete mode. */
    public Set selected = new HashSet();

    /** Hides the card's option bar. */
    public final Boolean enabled;
    /** Whether the 3D previews run: the rendered picture is shown only then. */
    public Boolean active = Boolean.FALSE;
    public int viewMode = 0;
    public boolean deleteMode = false;
    /** Delete mode picks several skins (selection) only while both screens' flags allow it. */
    public boolean selectInDeleteMode = true;
    public boolean selectionEnabled = true;
    public boolean selectable = true;
    public boolean multiSelect = true;

    public SkinAdapter(Context context, boolean pickMode, boolean hideOptions, BmSurfaceView surface,
                       ItemListener listener, Object callback) {
        this.context = context;
        this.pickMode = pickMode;
        this.enabled = hideOptions;
        this.surface = surface;
        this.listener = listener;
        // The lists hand either a selection counter or a "host is resumed" check.
        this.selectionCallback = callback instanceof SelectionCallback ? (SelectionCallback) callback : null;
        this.hostActive = callback instanceof kotlin.jvm.functions.Function0 ? (kotlin.jvm.functions.Function0) callback : null;
        this.owner = new SkinCardBinder(SkinCardBinder.KIND_OWNER, this);
        this.requestManager = Glide.with(context);
        this.skinsDir = new File(context.getFilesDir(), "saved_skins");
        this.skinDirectory = skinsDir;
        selectedPrimary = ContextCompat.getDrawable(context, R.drawable.ic_favorite_white_24dp);
        selectedSecondary = selectedPrimary;
        unselectedPrimary = ContextCompat.getDrawable(context, R.drawable.ic_favorite_border_white_24dp);
        unselectedSecondary = unselectedPrimary;
        selectedIcon = selectedPrimary;
        selectedNormalIcon = selectedSecondary;
        unselectedIcon = unselectedPrimary;
        unselectedNormalIcon = unselectedSecondary;
        disabledIcon = unselectedPrimary;
        normalIcon = unselectedSecondary;
        tagIcon = ContextCompat.getDrawable(context, R.drawable.ic_baseline_info_24);
        webTagIcon = tagIcon;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The card holders (PhotoItemHolder for the 3D cards, VideoItemHolder for the picture
        // cards) and their bindings are still out of the build: they are taken by class name, and
        // until they come in a card is its bare layout, bound to nothing.
        boolean threeD = viewType == 2 || viewType == 3;
        int layout = threeD ? LAYOUT_3D_CARD : LAYOUT_PICTURE_CARD;
        try {
            Class<?> holder = Class.forName(threeD ? "app.eldaza.PhotoItemHolder" : "app.eldaza.VideoItemHolder");
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
            for (java.lang.reflect.Constructor<?> constructor : holder.getConstructors()) {
                if (constructor.getParameterCount() == 2) {
                    return (BaseItemHolder) constructor.newInstance(owner, binding);
                }
            }
            throw new IllegalStateException("no card holder constructor in " + holder.getName());
        } catch (ClassNotFoundException absent) {
            return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
            };
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseItemHolder) {
            ((BaseItemHolder) holder).bind(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        if (!(viewHolder instanceof BaseItemHolder)) {
            return;
        }
        BaseItemHolder holder = (BaseItemHolder) viewHolder;
        if (payloads.isEmpty() || !(payloads.get(0) instanceof CardUpdateFlags)) {
            holder.bind(position);
            return;
        }
        holder.update(position, (CardUpdateFlags) payloads.get(0));
    }

    /** Whether a card shows its skin as selected: in delete mode chosen for deletion, else a favourite. */
    public boolean isSelected(SkinItem item) {
        if (deleteMode) {
            return selected.contains(item.getId());
        }
        return item.isFavorite();
    }

    public void onItemClicked(View view, int position, boolean isSelected) {
        if (position == RecyclerView.NO_POSITION || position >= items.size()) {
            return;
        }
        SkinItem item = (SkinItem) items.get(position);
        if (item == null) {
            return;
        }
        if (deleteMode) {
            if (selectionEnabled && selectable) {
                toggleSelection(item, position);
            } else {
                listener.onSkinSelected(position, item, null, ItemAction.Delete);
            }
            return;
        }
        if (view.getParent() instanceof RecyclerView) {
            listener.onSkinSelected(position, item, null, ItemAction.Select);
        } else {
            // The heart. isSelected is what the card showed when it was bound; the skin's own
            // favourite flag decides, as it may have changed since.
            listener.onSkinSelected(position, item, item.getIntId(), isSelected(item) ? ItemAction.DelFav : ItemAction.AddFav);
        }
    }

    /** A long press selects the card in delete mode. */
    public boolean onLongClick(View view) {
        RecyclerView.ViewHolder holder = findHolder(view);
        if (holder == null || !deleteMode || !selectionEnabled || !selectable) {
            return false;
        }
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || position >= items.size()) {
            return false;
        }
        toggleSelection((SkinItem) items.get(position), position);
        return true;
    }

    private RecyclerView.ViewHolder findHolder(View view) {
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view == null ? null : ((RecyclerView) view.getParent()).getChildViewHolder(view);
    }

    private void toggleSelection(SkinItem item, int position) {
        if (!selected.remove(item.getId())) {
            selected.add(item.getId());
        }
        notifyItemChanged(position, new CardUpdateFlags(false, true, false, false, false));
        if (selectionCallback != null) {
            selectionCallback.onSelectionChanged(selected.size());
        }
    }

    /** Starts the 3D previews. */
    public void start() {
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        if (!active) {
            active = Boolean.TRUE;
            notifyItems(new CardUpdateFlags(false, false, false, false, true));
        }
    }

    public void startRendering() {
        start();
    }

    public void startPreviews() {
        start();
    }

    public void restoreState() {
        start();
    }

    public void onResume() {
        start();
    }

    public void resume() {
        start();
    }

    /** Stops the 3D previews; renders still queued are dropped. */
    public void stop() {
        executor.shutdownNow();
        if (active) {
            active = Boolean.FALSE;
            notifyItems(new CardUpdateFlags(false, false, false, false, true));
        }
    }

    public void pause() {
        stop();
    }

    public void startAnimations() {
        start();
    }

    public void stopAnimations() {
        stop();
    }

    /** Rebinds every card, in part when a CardUpdateFlags payload is given. */
    public void notifyItems(Object payload) {
        if (!items.isEmpty()) {
            notifyItemRangeChanged(0, items.size(), payload);
        }
    }

    public void notifyChanged(Object payload) {
        notifyItems(payload);
    }

    /** The marked ids, shared with a list's view model. */
    public Set getSelectedIds() {
        return selected;
    }

    public void setSelectedIds(Set selectedIds) {
        this.selected = selectedIds;
    }

    /** The listed skins marked in delete mode, in list order. */
    public ArrayList getSelectedItems() {
        ArrayList out = new ArrayList();
        for (Object item : items) {
            if (item instanceof SkinItem && selected.contains(((SkinItem) item).getId())) {
                out.add(item);
            }
        }
        return out;
    }

    public List getCurrentList() {
        return items;
    }

    public void submitList(List newItems) {
        submitList(newItems, null);
    }

    /**
     * Replaces the list: the difference is worked out off the main thread, then the list is
     * swapped and the cards told on the main thread, and commitCallback runs last.
     */
    public void submitList(List newItems, Runnable commitCallback) {
        ArrayList oldItems = new ArrayList(items);
        ArrayList next = new ArrayList(newItems);
        App.backgroundExecutor.execute(() -> {
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldItems.size();
                }

                @Override
                public int getNewListSize() {
                    return next.size();
                }

                @Override
                public boolean areItemsTheSame(int oldPosition, int newPosition) {
                    return ((SkinItem) oldItems.get(oldPosition)).getId() == ((SkinItem) next.get(newPosition)).getId();
                }

                @Override
                public boolean areContentsTheSame(int oldPosition, int newPosition) {
                    SkinItem a = (SkinItem) oldItems.get(oldPosition);
                    SkinItem b = (SkinItem) next.get(newPosition);
                    return Objects.equals(a.getName(), b.getName()) && Objects.equals(a.getModel(), b.getModel())
                            && a.getInFavs() == b.getInFavs() && Objects.equals(a.getFileName(), b.getFileName());
                }
            });
            handler.post(() -> {
                items.clear();
                items.addAll(next);
                result.dispatchUpdatesTo(this);
                if (commitCallback != null) {
                    commitCallback.run();
                }
            });
        });
    }

    public void removeItem(Object item) {
        int position = items.indexOf(item);
        if (position >= 0) {
            items.remove(position);
            selected.remove(((SkinItem) item).getId());
            notifyItemRemoved(position);
        }
    }
}
