package images;

import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Where skins' bitmaps are loaded from in bulk: the Glide request manager, and the directory of
 * the local skins' png files.
 */
public final class BitmapSource {
    public final RequestManager requestManager;
    public final File directory;

    public BitmapSource(RequestManager requestManager, File directory) {
        this.requestManager = requestManager;
        this.directory = directory;
    }
}
