/*
 * Holds the upload screen's state for one skin. On construction it starts decoding the skin's
 * saved PNG into a bitmap through Glide and sends the result to an ImageCallbacks listener;
 * ResourceHolder.onUploadResult writes upload outcomes into uploadResult.
 */
package app.aijob;

import android.app.Application;

import java.io.File;

import app.images.ImageCallbacks;
import model.SkinItem;

public final class SkinUploadViewModel extends androidx.lifecycle.AndroidViewModel {
    public String previewName;
    public final androidx.databinding.ObservableBoolean isLoading = new androidx.databinding.ObservableBoolean(false);
    public final androidx.databinding.ObservableBoolean blockedFlag = new androidx.databinding.ObservableBoolean(false);
    public final androidx.lifecycle.MutableLiveData uploadResult = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData previewBitmap = new androidx.lifecycle.MutableLiveData(null);
    public final SkinItem skin;

    public SkinUploadViewModel(Application application, SkinItem skinItem) {
        super(application);
        ImageCallbacks bitmapCallback = new ImageCallbacks(2, this);
        this.skin = skinItem;
        // Copied once from the skin, so later changes to the skin's blocked state do not update
        // it.
        this.blockedFlag.set(skinItem.isBlocked());
        // The file is filesDir/saved_skins/<fileName>.png. Both Glide caches are skipped, so each
        // load decodes the file as it is on disk now, and submit() returns at once while decoding
        // continues.
        File savedDir = new File(application.getFilesDir(), "saved_skins");
        File skinFile = new File(savedDir, skinItem.getFileName() + ".png");
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(application).asBitmap()
                .load(skinFile).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).skipMemoryCache(true)).listener(bitmapCallback).submit();
    }
}
