/*
 * Fills a CardHolder that uses the stats layout on a background thread, with the same three modes
 * as ImageLoadTask. It writes the label through setTitle and also fills the view and favorite
 * counts. Mode 0 waits for the skin matching holder.webId, stores it, sets icons, title and
 * counts, and starts an image request. Mode 1 shows placeholder text, off icons and "-" for both
 * counts. Mode 2 reloads the skin, restarts the image only when the model differs, and always
 * refreshes the counts. A failed lookup is logged, and an interrupt also restores the thread's
 * interrupt flag.
 */
package app.skinview;

import bindings.StatsItemBinding;

import imageload.LoadRequest;
import app.gallery.ImageRequestListener;
import model.SkinItem;
import ref.HostRef;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.welrator.boysskins.App;

import android.util.Log;

import java.util.concurrent.ExecutionException;

public final class StatsImageLoadTask implements Runnable {
    // 0: full load from the server, 1: offline placeholder, 2: refresh when the model changed
    public final int mode;
    public final CardHolder holder;
    public final int position;

    public StatsImageLoadTask(CardHolder holder, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void run() {
        if (mode != 2) {
            if (mode != 1) {
                CardHolder holder = this.holder;
                ImageRequestListener listener = (ImageRequestListener) holder.loader;
                StatsItemBinding binding = (StatsItemBinding) holder.binding;
                HostRef holderRef = holder.owner;
                try {
                    ViewSkinHostCallback hostCallback = (ViewSkinHostCallback) holderRef.value;
                    RequestManager glideManager = hostCallback.glideManager;
                    // Blocks until the lookup completes; a null result is still stored on the
                    // holder, so the next refresh takes the bindItem path.
                    SkinItem skin = (SkinItem) hostCallback.skinLoader.findByWebId(holder.webId).get();
                    holder.skin = skin;
                    if (skin == null) {
                        return;
                    }

                    // An earlier request is handed to the request manager and cleared before a new
                    // one replaces it in pendingRequest.
                    LoadRequest loadRequest = holder.pendingRequest;
                    if (loadRequest != null) {
                        glideManager.l(loadRequest);
                        holder.pendingRequest = null;
                    }

                    holder.loaded = false;
                    // Any inFavs value other than 1, such as 0 or 2, counts as not a favorite.
                    holder.favorite = skin.getInFavs() == 1 ? true : false;
                    if (holder.favorite) {
                        binding.setIconThree(hostCallback.iconThreeOn);
                        binding.setIconOne(hostCallback.iconOneOn);
                    } else {
                        binding.setIconThree(hostCallback.iconThreeOff);
                        binding.setIconOne(hostCallback.iconOneOff);
                    }

                    int position = this.position;
                    // topMode 0 titles the card with its name, or with the string from
                    // context.getString plus the webId when the name is null; other topModes show
                    // the rank, e.g. position 4 gives "Top 5".
                    if (hostCallback.topMode == 0) {
                        String data;
                        if (skin.getName() == null) {
                            data = hostCallback.context.getString(2131952104) + " " + skin.getWebId();
                        } else {
                            data = skin.getName();
                        }

                        binding.setTitle(data);
                    } else {
                        binding.setTitle("Top " + (position + 1));
                    }

                    // The counts are copied from the fetched record; mode 1 shows "-" for both
                    // instead.
                    binding.setViews(skin.getViews());
                    binding.setFavorites(skin.getFavorites());
                    listener.position = position;
                    // Appending the model after "?" yields a different load string for each model
                    // of the same preview.
                    RequestBuilder requestbuilder = glideManager.load(skin.getImgPreview() + "?" + skin.getModel());
                    requestbuilder = (RequestBuilder) requestbuilder.priority(Priority.IMMEDIATE);
                    requestbuilder = requestbuilder.w(listener);
                    requestbuilder = (RequestBuilder) requestbuilder.o(hostCallback.placeholder);
                    int size = App.toolbarHeight;
                    // App.toolbarHeight is used for both width and height; keeping the result lets
                    // a later run pass it back to the request manager.
                    holder.pendingRequest = requestbuilder.B(size, size);
                } catch (ExecutionException | InterruptedException e) {
                    if (e instanceof InterruptedException) {
                        // get() clears the interrupt flag when it throws InterruptedException, so
                        // setting it again lets the executor's thread see the interruption.
                        Thread.currentThread().interrupt();
                    }

                    Log.w("StatsImageLoadTask", "Skin lookup failed", e);
                }
            } else {
                CardHolder holder = this.holder;
                HostRef holderRef = holder.owner;
                StatsItemBinding binding = (StatsItemBinding) holder.binding;
                LoadRequest loadRequest = holder.pendingRequest;
                if (loadRequest != null) {
                    ((ViewSkinHostCallback) holderRef.value).glideManager.l(loadRequest);
                    holder.pendingRequest = null;
                }

                // loaded is cleared first and set only after all placeholder values are bound.
                holder.loaded = false;
                if (binding.mImageTwo.getDrawable() != null) {
                    binding.setIconTwo(null);
                }

                ViewSkinHostCallback hostCallback = (ViewSkinHostCallback) holderRef.value;
                int position = this.position;
                if (hostCallback.topMode == 0) {
                    // Counts down from the host's itemCount, e.g. itemCount 20 and position 5 give
                    // 15; no lookup is made in this mode.
                    binding.setTitle(hostCallback.context.getString(2131952104) + " " + (hostCallback.itemCount - position));
                } else {
                    binding.setTitle("Top " + (position + 1));
                }

                binding.setIconThree(hostCallback.iconThreeOff);
                binding.setIconOne(hostCallback.iconOneOff);
                // A literal "-" marks both counts as unknown.
                binding.setViews("-");
                binding.setFavorites("-");
                holder.loaded = true;
            }
        } else {
            int position = this.position;
            CardHolder holder = this.holder;
            StatsItemBinding binding = (StatsItemBinding) holder.binding;
            ImageRequestListener listener = (ImageRequestListener) holder.loader;
            HostRef holderRef = holder.owner;
            try {
                ViewSkinHostCallback hostCallback = (ViewSkinHostCallback) holderRef.value;
                RequestManager glideManager = hostCallback.glideManager;
                SkinItem skin = (SkinItem) hostCallback.skinLoader.findByWebId(holder.webId).get();
                if (skin != null) {
                    // refresh queues mode 2 only after holder.skin is stored; an unchanged model
                    // keeps the current image and request.
                    if (holder.skin.hasOtherModel(skin)) {
                        LoadRequest loadRequest = holder.pendingRequest;
                        if (loadRequest != null) {
                            glideManager.l(loadRequest);
                            holder.pendingRequest = null;
                        }

                        holder.loaded = false;
                        listener.position = position;
                        RequestBuilder requestBuilder = glideManager.load(skin.getImgPreview() + "?" + skin.getModel());
                        requestBuilder = (RequestBuilder) requestBuilder.priority(Priority.IMMEDIATE);
                        requestBuilder = requestBuilder.w(listener);
                        requestBuilder = (RequestBuilder) requestBuilder.o(hostCallback.placeholder);
                        int size = App.toolbarHeight;
                        holder.pendingRequest = requestBuilder.B(size, size);
                    }

                    // Unlike the image layout, the counts are rebound on every mode 2 run that
                    // finds the skin, whether or not the model changed.
                    binding.setViews(skin.getViews());
                    binding.setFavorites(skin.getFavorites());
                    holder.skin = skin;
                }
            } catch (ExecutionException | InterruptedException e) {
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }

                // Mode 2 failures log the same tag and message as mode 0, so the log does not show
                // which mode failed.
                Log.w("StatsImageLoadTask", "Skin lookup failed", e);
            }

        }
    }

}
