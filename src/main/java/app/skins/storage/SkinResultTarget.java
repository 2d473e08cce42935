/*
 * A load listener whose behaviour depends on mode, with the untyped context and target fields
 * holding different types in each mode. Mode 0 expects a Context and a BitmapFuture: a loaded
 * bitmap is written to the public SkinsGallery(studio) folder under the item's name, and the
 * future completes with TRUE or FALSE. Any other mode expects a CommunityFragmentBase and a
 * BaseActivity. There, a loaded bitmap is handed back to the host activity as its result, and a
 * failure shows a toast.
 */
package app.skins.storage;

import loading.LoadListener;

import app.host.BaseFragment;

import model.SkinItem;

import screens.BaseActivity;

import app.community.CommunityFragmentBase;

import engine.SkinCallback;

import futures.BitmapFuture;

import targets.LoadTarget;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SkinResultTarget implements LoadListener {

    /**
     * 0 selects the gallery-save path. The casts in both callbacks depend on mode matching the
     * types passed as context and target.
     */
    public final int mode;
    public final Object context;
    public final Object target;
    public final SkinItem skinItem;

    public SkinResultTarget(Object context, Object target, SkinItem skinItem, int mode) {
        this.mode = mode;
        this.context = context;
        this.target = target;
        this.skinItem = skinItem;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, LoadTarget loadTarget, int dataSource, boolean isFirstResource) {
                switch (mode) {
                        case 0:
        Bitmap bitmap = (Bitmap) resource;
        BitmapFuture bitmapFuture = (BitmapFuture) target;
        Context context2 = (Context) context;
        // With a null context nothing is written and the future is never completed.
        if (context2 != null) {
            SkinItem item = skinItem;
            // API 30 and above write through MediaStore into Pictures/SkinsGallery(studio). Lower
            // levels write the file directly and broadcast a media-scan intent so the gallery
            // indexes it.
            if (Build.VERSION.SDK_INT > 29) {
                ContentResolver contentResolver = context2.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", item.getName() + ".png");
                contentValues.put("mime_type", "image/png");
                contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "SkinsGallery(studio)");
                try {
                    OutputStream openOutputStream = contentResolver.openOutputStream(contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues));
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, openOutputStream);
                    openOutputStream.flush();
                    openOutputStream.close();
                    bitmapFuture.complete(Boolean.TRUE);
                } catch (IOException e) {
                    bitmapFuture.complete(Boolean.FALSE);
                }
            } else {
                File file = new File(SkinFileUtils.getSkinDirectory(false), item.getName() + ".png");
                try {
                    OutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(Uri.fromFile(file));
                    context2.sendBroadcast(intent);
                    bitmapFuture.complete(Boolean.TRUE);
                } catch (IOException e) {
                    bitmapFuture.complete(Boolean.FALSE);
                }
            }
        }
        return true;
                           default:
        Bitmap skinBitmap = (Bitmap) resource;
        BaseFragment fragment = (CommunityFragmentBase) context;
        SkinItem selectedItem = skinItem;
        Activity activity = fragment.getHostActivity();
        // The result is delivered only while the fragment is attached and its activity exists and
        // is not finishing, so a load that completes after leaving the screen does nothing.
        if (fragment.isAttachedToHost() && activity != null && !activity.isFinishing()) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("skinItem", (Parcelable) selectedItem);
            resultIntent.putExtra("bitmapItem", skinBitmap);
            // -1 is Activity.RESULT_OK. The item and the bitmap travel in the skinItem and
            // bitmapItem extras.
            activity.setResult(-1, resultIntent);
            activity.finish();
        }
        return true;
                          }
    }

    @Override
    public boolean onLoadFailed(SkinCallback skinCallback, LoadTarget loadTarget) {
                switch (mode) {
                        case 0:
        Context context2 = (Context) context;
        if (context2 != null) {
            ((BitmapFuture) target).complete(Boolean.FALSE);
        }
        return true;
                           default:
        CommunityFragmentBase communityFragmentBase = (CommunityFragmentBase) context;
        BaseActivity baseActivity = (BaseActivity) target;
        // Cancelling the stored toast before showing and storing a new one means repeated failures
        // replace the message instead of stacking. 0 is Toast.LENGTH_SHORT.
        Toast toast = communityFragmentBase.loadErrorToast;
        if (toast != null) {
            toast.cancel();
        }
        Toast errorToast = Toast.makeText(baseActivity, "Failed to load skin", 0);
        errorToast.show();
        communityFragmentBase.loadErrorToast = errorToast;
        return true;
                          }
    }
}
