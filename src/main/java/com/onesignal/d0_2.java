package com.onesignal;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import albums.AlbumExporter;

/**
 * The app's first step of a pack export (R8 placed it in this package; it is not OneSignal code):
 * makes sure the album can be written before {@link AlbumExporter#saveAlbum} builds it. Its answer
 * is true when the pack has skins and the export folder (cache/packs) exists or could be made;
 * false sends the export down its error path.
 */
public final class d0_2 {
    private final Context context;
    private final String album;
    private final ArrayList items;

    public d0_2(Context context, String album, ArrayList items) {
        this.context = context;
        this.album = album;
        this.items = items;
    }

    /** Checks at once; the future is already done when returned. */
    public Future<Boolean> c() {
        boolean ready = album != null && !album.isEmpty() && items != null && !items.isEmpty();
        if (ready) {
            File dir = new File(context.getCacheDir(), AlbumExporter.DIR);
            ready = dir.isDirectory() || dir.mkdirs();
        }
        return CompletableFuture.completedFuture(ready);
    }
}
