/*
 * A Glide request listener that saves a downloaded skin. On success it writes the bitmap to the
 * public SkinsGallery(studio) folder as fileName.png, caches a private copy with
 * SkinFileUtils.cacheBitmap, records the save with SkinFileUtils.markSaved, and completes result
 * with skinItem.getIntId(). Each failure posts a StatusEvent to SkinFileUtils.resultLiveData and
 * completes result with 0. Both callbacks do nothing when context is null.
 */
package app.skins.storage;

import com.bumptech.glide.request.RequestListener;

import events.StatusEvent;

import model.SkinItem;

import com.bumptech.glide.load.engine.GlideException;

import app.futures.BitmapFuture;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.welrator.boysskins.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SkinSaveTarget implements RequestListener {

    public final Context context;
    public final SkinItem skinItem;
    public final String fileName;
    /**
     * Completed once by whichever callback runs with a non-null context: with the item id on
     * success, or with 0 on any failure.
     */
    public final BitmapFuture result;

    public SkinSaveTarget(Context context, SkinItem skinItem, BitmapFuture result, String fileName) {
        this.context = context;
        this.skinItem = skinItem;
        this.result = result;
        this.fileName = fileName;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target loadTarget, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        // markSaved throws when a_2.M() is true, so the save is recorded only if this callback
        // runs where it is false.
        if (context != null) {
            String fileName = this.fileName;
            // API 30 and above insert through MediaStore with a relative path. Lower levels write
            // into getSkinDirectory(false) and broadcast a media scan for the new file.
            if (Build.VERSION.SDK_INT > 29) {
                ContentResolver contentResolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", fileName + ".png");
                contentValues.put("mime_type", "image/png");
                contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "SkinsGallery(studio)");
                try {
                    OutputStream openOutputStream = contentResolver.openOutputStream(contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues));
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, openOutputStream);
                    openOutputStream.flush();
                    openOutputStream.close();
                    // The private copy is written only after the gallery write succeeds, and the
                    // record is marked saved only after both. A failed cache write therefore
                    // leaves the database record untouched.
                    if (SkinFileUtils.cacheBitmap(context, bitmap, fileName)) {
                        SkinFileUtils.markSaved(skinItem, fileName);
                        result.complete(skinItem.getIntId());
                    } else {
                        SkinFileUtils.resultLiveData.postValue(new StatusEvent(2, "Failed to save file", skinItem.getWebIdInt()));
                        result.complete(0);
                    }
                } catch (IOException e) {
                    SkinFileUtils.resultLiveData.postValue(new StatusEvent(2, "Failed to save file", skinItem.getWebIdInt()));
                    result.complete(0);
                }
            } else {
                File file = new File(SkinFileUtils.getSkinDirectory(false), fileName + ".png");
                try {
                    OutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(Uri.fromFile(file));
                    context.sendBroadcast(intent);
                    if (SkinFileUtils.cacheBitmap(context, bitmap, fileName)) {
                        SkinFileUtils.markSaved(skinItem, fileName);
                        result.complete(skinItem.getIntId());
                    } else {
                        SkinFileUtils.resultLiveData.postValue(new StatusEvent(2, "Failed to save file", skinItem.getWebIdInt()));
                        result.complete(0);
                    }
                } catch (IOException e) {
                    SkinFileUtils.resultLiveData.postValue(new StatusEvent(2, "Failed to save file", skinItem.getWebIdInt()));
                    result.complete(0);
                }
            }
        }
        // Returning true tells Glide the resource was handled, so the request's target does not
        // receive its own onResourceReady.
        return true;
    }

    @Override
    public boolean onLoadFailed(GlideException skinCallback, Object model, Target loadTarget, boolean isFirstResource) {
        // With no context nothing is posted and result is never completed.
        if (context == null) {
            return true;
        }
        // Status 3 marks a failed load, separate from status 2 used for write failures above. The
        // text comes from the failed_to_save string resource.
        SkinFileUtils.resultLiveData.postValue(new StatusEvent(3, context.getString(R.string.failed_to_save), skinItem.getWebIdInt()));
        result.complete(0);
        return true;
    }
}
