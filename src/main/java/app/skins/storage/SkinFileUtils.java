/*
 * Static helpers that store skin images as PNG files in a private saved_skins folder under the
 * app's files directory, in a public SkinsGallery(studio) picture folder, and as MediaStore
 * entries. They also keep the database record in step through StringConcatHelper.updateSkinState.
 * SkinSaveTarget saves by calling cacheBitmap and then markSaved, which posts a StatusEvent to
 * resultLiveData. removeSkin calls deleteSavedSkin and then clears the record. markSaved,
 * removeSkin, deleteSavedSkin and copyToGallery throw a RuntimeException whenever a_2.M() returns
 * true, so they must be called where it is false. Below API 30, public files are written directly;
 * from API 30 they go through MediaStore relative paths.
 */
package app.skins.storage;

import app.skins.StringConcatHelper;

import app.skin.db.SkinRepository2;

import model.SkinItem;
import model.SkinCategory;

import events.StatusEvent;

/* FEEDS-LATER: loadSkinBitmap's Glide load into SkinResultTarget (still out of the build)
import engine.CacheStrategy;
*/

import app.futures.BitmapFuture;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.media.session.a_2;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welrator.boysskins.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class SkinFileUtils {

    // Save results posted for observers
    public static final MutableLiveData resultLiveData;
    /**
     * A relative folder inside the public picture folder; with '/' as the separator it reads
     * SkinsGallery(studio)/temp. copyToGallery uses it on every API level.
     */
    public static final String tempDirName;

    static {
        tempDirName = "SkinsGallery(studio)" + File.separator + "temp";
        resultLiveData = new MutableLiveData();
    }

    public static void markSaved(SkinItem skinItem, String fileName) {
        if (a_2.M()) {
            throw new RuntimeException("This is main thread");
        }
        int webId = skinItem.getWebIdInt();
        if (a_2.M()) {
            throw new RuntimeException("This is main thread");
        }
        // Seconds since the epoch, so 12_345_678 ms becomes 12_345.
        long timestamp = System.currentTimeMillis() / 1000;
        SkinRepository2 dao = App.database.skinItemDao();
        int updated = StringConcatHelper.updateSkinState(dao, webId, true, timestamp, fileName, 16);
        MutableLiveData liveData = resultLiveData;
        // A positive count from updateSkinState posts status 1; zero or less posts status 2 with
        // the same web id. postValue allows posting from a non-main thread.
        if (updated > 0) {
            liveData.postValue(new StatusEvent(1, "SUCCESS", skinItem.getWebIdInt()));
        } else {
            liveData.postValue(new StatusEvent(2, "Failed to save file", skinItem.getWebIdInt()));
        }
    }

    /**
     * Writes bitmap as fileName.png at PNG quality 100 and returns true. A file that already
     * exists is left untouched and still counts as success; only an IOException yields false.
     * mkdir creates a single level, which is enough because getFilesDir already exists.
     */
    public static boolean cacheBitmap(Context context, Bitmap bitmap, String fileName) {
        File file = new File(context.getFilesDir(), "saved_skins");
        if (!file.exists()) {
            file.mkdir();
        }
        try {
            File skinFile = new File(file, fileName + ".png");
            if (!skinFile.exists()) {
                FileOutputStream fileOutputStream = new FileOutputStream(skinFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Removes the skin and its preview from saved_skins; for example "Skin_42" removes Skin_42.png
     * and Skin_42_preview.png. Both boolean results are dropped.
     */
    public static void deleteSkinAndPreview(Context context, String fileName) {
        String previewFileName = fileName + "_preview";
        deleteCachedBitmap(context, fileName);
        deleteCachedBitmap(context, previewFileName);
    }

    public static void removeSkin(Context context, SkinItem skinItem) {
        if (a_2.M()) {
            throw new RuntimeException("This is main thread");
        }
        // The record is reset, with timestamp 0 and a null file name, only when the private copy
        // is gone. A failed delete leaves the item recorded as saved.
        if (deleteSavedSkin(context, skinItem)) {
            int webId = skinItem.getWebIdInt();
            if (a_2.M()) {
                throw new RuntimeException("This is main thread");
            }
            SkinRepository2 dao = App.database.skinItemDao();
            StringConcatHelper.updateSkinState(dao, webId, false, 0L, null, 24);
        }
    }

    /**
     * A missing file counts as deleted, so repeated calls and skins that were never cached return
     * true.
     */
    public static boolean deleteCachedBitmap(Context context, String fileName) {
        File file = new File(context.getFilesDir(), "saved_skins");
        File skinFile = new File(file, fileName + ".png");
        if (!skinFile.exists()) {
            return true;
        }
        return skinFile.delete();
    }

    public static boolean deleteSavedSkin(Context context, SkinItem skinItem) {
        if (a_2.M()) {
            throw new RuntimeException("This is main thread");
        }
        String fileName = getSkinFileName(skinItem);
        File skinFile;
        // From API 30 the path is built without getSkinDirectory, so no folder is created just to
        // delete a file. At or below API 29, getSkinDirectory also creates the folder if it is
        // absent.
        if (Build.VERSION.SDK_INT > 29) {
            File publicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            skinFile = new File(publicDirectory + File.separator + "SkinsGallery(studio)", fileName + ".png");
        } else {
            skinFile = new File(getSkinDirectory(false), fileName + ".png");
        }
        // The outcome of this public delete is not checked; the return value reflects only the
        // private copy.
        if (skinFile.exists()) {
            skinFile.delete();
        }
        return deleteCachedBitmap(context, fileName);
    }

    /**
     * Resolves the public Pictures folder and falls back to DCIM when Pictures does not exist. It
     * then creates SkinsGallery(studio), or its temp subfolder, with mkdirs, which also creates
     * any missing parents.
     */
    public static File getSkinDirectory(boolean temp) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
        if (!file.exists()) {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath());
        }
        File directory = temp
            ? new File(file, tempDirName)
            : new File(file, "SkinsGallery(studio)");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    /**
     * Builds the name a web skin is stored under, without an extension; web id 42 gives Skin_42.
     */
    public static String getSkinFileName(SkinItem skinItem) {
        return "Skin_" + skinItem.getWebId();
    }

    /**
     * Publishes a cached skin as a new gallery image under a name like temp_<millis>.png. It
     * returns a future that is already completed with the new content Uri, or with null when the
     * cached PNG cannot be decoded or the write throws. Web-category skins are looked up as
     * Skin_<webId>; all others use their stored file name.
     */
    public static BitmapFuture copyToGallery(Context context, SkinItem skinItem) {
        if (a_2.M()) {
            throw new RuntimeException("This is main thread");
        }
        BitmapFuture bitmapFuture = new BitmapFuture();
        String fileName = skinItem.getCategory().equals(SkinCategory.Web.getValue())
            ? getSkinFileName(skinItem)
            : skinItem.getFileName();
        String tempName = "temp_" + System.currentTimeMillis();
        File file = new File(context.getFilesDir(), "saved_skins");
        Bitmap bitmap = BitmapFactory.decodeFile(new File(file, fileName + ".png").getPath());
        if (bitmap == null) {
            bitmapFuture.complete(null);
            return bitmapFuture;
        }
        // At or below API 29, the PNG is written into the temp folder on disk and MediaStore is
        // pointed at it through the _data column.
        if (Build.VERSION.SDK_INT <= 29) {
            File tempFile = new File(getSkinDirectory(true), tempName + ".png");
            try {
                OutputStream fileOutputStream = new FileOutputStream(tempFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e) {
                bitmapFuture.complete(null);
                return bitmapFuture;
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("_data", tempFile.getAbsolutePath());
            bitmapFuture.complete(context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues));
            return bitmapFuture;
        }
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", tempName + ".png");
        contentValues.put("mime_type", "image/png");
        // From API 30, MediaStore creates the file under Pictures/SkinsGallery(studio)/temp and
        // the bitmap is streamed into the returned Uri. The row is then updated with the same
        // values.
        contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + tempDirName);
        try {
            Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            OutputStream openOutputStream = contentResolver.openOutputStream(insert);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, openOutputStream);
            openOutputStream.flush();
            openOutputStream.close();
            contentResolver.update(insert, contentValues, null, null);
            bitmapFuture.complete(insert);
            return bitmapFuture;
        } catch (IOException e) {
            bitmapFuture.complete(null);
            return bitmapFuture;
        }
    }

    /* FEEDS-LATER: SkinResultTarget (still out of the build)
    public static BitmapFuture loadSkinBitmap(Context context, SkinItem skinItem) {
        BitmapFuture bitmapFuture = new BitmapFuture();
        SkinResultTarget skinResultTarget = new SkinResultTarget(context, bitmapFuture, skinItem, 0);
        String fileName = skinItem.getFileName();
        File file = new File(context.getFilesDir(), "saved_skins");
        File skinFile = new File(file, fileName + ".png");
        ((RequestBuilder) ((RequestBuilder) Glide.b(context).b(context).d().x(skinFile).e(CacheStrategy.SAVED_SKIN)).m()).w(skinResultTarget).C();
        return bitmapFuture;
    }
    */

    public static boolean saveSkinWithPreview(Context context, Bitmap bitmap, Bitmap bitmap2, String fileName) {
        // Writes the optional skin as fileName.png, skipping it when bitmap is null or the file
        // already exists. It always writes or overwrites fileName_preview.png from bitmap2, which
        // must be non-null, and returns true once both writes finish.
        File file = new File(context.getFilesDir(), "saved_skins");
        if (!file.exists()) {
            file.mkdir();
        }
        String previewFileName = fileName + "_preview";
        try {
            if (bitmap != null) {
                File skinFile = new File(file, fileName + ".png");
                if (!skinFile.exists()) {
                    FileOutputStream fileOutputStream = new FileOutputStream(skinFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
            }
            File previewFile = new File(file, previewFileName + ".png");
            FileOutputStream previewOutputStream = new FileOutputStream(previewFile);
            bitmap2.compress(Bitmap.CompressFormat.PNG, 100, previewOutputStream);
            previewOutputStream.flush();
            previewOutputStream.close();
            return true;
        } catch (IOException e) {
            // Cleanup after an IOException runs only when a skin bitmap was passed, and it removes
            // both files. With a null skin, any partly written preview stays on disk.
            if (bitmap != null) {
                deleteCachedBitmap(context, fileName);
                deleteCachedBitmap(context, previewFileName);
            }
            return false;
        }
    }
}
