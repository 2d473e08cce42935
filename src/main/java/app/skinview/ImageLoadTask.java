/*
 * Fills a CardHolder that uses the image layout on a background thread, according to mode. Mode 0
 * waits on the host's skinLoader for the skin matching holder.webId, stores it, sets the favorite
 * icons and subtitle, and starts an image request. Mode 1 shows placeholder text and off icons
 * without a lookup. Mode 2 looks the skin up again and starts a new request only if its model
 * differs from the stored one. Before a new request, any earlier pendingRequest is handed to the
 * request manager and cleared.
 */
package app.skinview;

import bindings.ImageItemBinding;

import imageload.LoadRequest;
import app.gallery.ImageRequestListener;
import model.SkinItem;
import ref.HostRef;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.welrator.boysskins.App;

import java.util.concurrent.ExecutionException;

public final class ImageLoadTask implements Runnable {
    // 0: full load from the server, 1: offline placeholder, 2: refresh when the model changed
    public final int mode;
    public final CardHolder holder;
    public final int position;

    public ImageLoadTask(CardHolder holder, int position, int mode) {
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
                ImageItemBinding binding = (ImageItemBinding) holder.binding;
                HostRef holderRef = holder.owner;
                try {
                    ViewSkinHostCallback hostCallback = (ViewSkinHostCallback) holderRef.value;
                    RequestManager glideManager = hostCallback.glideManager;
                    // get() blocks this worker thread until the lookup finishes; holder.skin is
                    // assigned before the null check, so a missing skin leaves it null and the
                    // next refresh falls back to bindItem.
                    SkinItem skin = (SkinItem) hostCallback.skinLoader.findByWebId(holder.webId).get();
                    holder.skin = skin;
                    if (skin == null) {
                        return;
                    }

                    LoadRequest loadRequest = holder.pendingRequest;
                    if (loadRequest != null) {
                        glideManager.l(loadRequest);
                        holder.pendingRequest = null;
                    }

                    holder.loaded = false;
                    // Only an inFavs value of exactly 1 counts as a favorite; 0 or any other value
                    // shows the off icons.
                    holder.favorite = skin.getInFavs() == 1 ? true : false;
                    if (holder.favorite) {
                        binding.setIconThree(hostCallback.iconThreeOn);
                        binding.setIconOne(hostCallback.iconOneOn);
                    } else {
                        binding.setIconThree(hostCallback.iconThreeOff);
                        binding.setIconOne(hostCallback.iconOneOff);
                    }

                    int position = this.position;
                    // topMode 0 shows the skin name, or the string from context.getString followed
                    // by the webId when the name is null; any other topMode shows the rank, e.g.
                    // position 0 gives "Top 1".
                    if (hostCallback.topMode == 0) {
                        String data;
                        if (skin.getName() == null) {
                            data = hostCallback.context.getString(2131952104) + " " + skin.getWebId();
                        } else {
                            data = skin.getName();
                        }

                        binding.setSubtitle(data);
                    } else {
                        binding.setSubtitle("Top " + (position + 1));
                    }

                    // The listener learns the position this request belongs to before the request
                    // starts.
                    listener.position = position;
                    // The model is appended after "?", so the load string differs whenever the
                    // model differs, even for the same preview path.
                    RequestBuilder requestbuilder = glideManager.load(skin.getImgPreview() + "?" + skin.getModel());
                    requestbuilder = (RequestBuilder) requestbuilder.priority(Priority.IMMEDIATE);
                    requestbuilder = requestbuilder.w(listener);
                    requestbuilder = (RequestBuilder) requestbuilder.o(hostCallback.placeholder);
                    int size = App.toolbarHeight;
                    // App.toolbarHeight is used for both dimensions; the result is kept so a later
                    // run can pass it back to the request manager.
                    holder.pendingRequest = requestbuilder.B(size, size);
                } catch (ExecutionException | InterruptedException e) {}

            } else {
                CardHolder holder = this.holder;
                ImageItemBinding binding = (ImageItemBinding) holder.binding;
                HostRef holderRef = holder.owner;
                LoadRequest loadRequest = holder.pendingRequest;
                if (loadRequest != null) {
                    ((ViewSkinHostCallback) holderRef.value).glideManager.l(loadRequest);
                    holder.pendingRequest = null;
                }

                // loaded stays false while the placeholder is set up and becomes true only after
                // the off icons are applied.
                holder.loaded = false;
                if (binding.mImageTwo.getDrawable() != null) {
                    binding.setIconTwo(null);
                }

                ViewSkinHostCallback hostCallback = (ViewSkinHostCallback) holderRef.value;
                int position = this.position;
                if (hostCallback.topMode == 0) {
                    // Counts down from itemCount: with itemCount 50, position 0 reads 50 and
                    // position 3 reads 47.
                    binding.setSubtitle(hostCallback.context.getString(2131952104) + " " + (hostCallback.itemCount - position));
                } else {
                    binding.setSubtitle("Top " + (position + 1));
                }

                // Off icons are shown without a lookup, and favorite keeps whatever value it last
                // had.
                binding.setIconThree(hostCallback.iconThreeOff);
                binding.setIconOne(hostCallback.iconOneOff);
                holder.loaded = true;
            }
        } else {
            int position = this.position;
            CardHolder holder = this.holder;
            ImageRequestListener listener = (ImageRequestListener) holder.loader;
            HostRef holderRef = holder.owner;
            try {
                ViewSkinHostCallback hostCallback = (ViewSkinHostCallback) holderRef.value;
                RequestManager glideManager = hostCallback.glideManager;
                SkinItem skin = (SkinItem) hostCallback.skinLoader.findByWebId(holder.webId).get();
                if (skin != null) {
                    // refresh queues mode 2 only after holder.skin is stored; when the model
                    // matches, no new request starts and the current image stays.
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

                    // The stored skin is replaced even when the model is unchanged, so the next
                    // comparison uses the latest record.
                    holder.skin = skin;
                }
            } catch (ExecutionException | InterruptedException e) {}

        }
    }

}
