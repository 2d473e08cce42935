package tasks;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.emoji2.text.EmojiCompat;

import app.aijob.ResourceHolder;
import app.device.DeviceIds;
import app.requests.ImageUploadRequest;
import app.requests.UploadResponseListener;
import app.skins2.SaveSkinDialog;
import app.skins2.SkinUpdateRunnable;

import com.welrator.boysskins.App;

/**
 * Background work queued on App's background executor; kind picks it.
 * Kind 5 (start-up, without state) loads the emoji font data now, on the background thread,
 * instead of after the first screen is shown; nothing happens when EmojiCompat was not configured.
 * Kind 1 uploads a skin from the share dialog (see {@link #upload()}).
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final SaveSkinDialog dialog;
    public final Bitmap bitmap;
    public final String name;
    public final Context context;
    public final String model;

    public BackgroundTask(int kind) {
        this(null, null, null, null, null, kind);
    }

    public BackgroundTask(SaveSkinDialog dialog, Bitmap bitmap, String name, Context context, String model, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.bitmap = bitmap;
        this.name = name;
        this.context = context;
        this.model = model;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                upload();
                break;
            case 5:
                if (EmojiCompat.isConfigured()) {
                    EmojiCompat.get().load();
                }
                break;
        }
    }

    /**
     * A name of fewer than two characters (trimmed, counted as the dialog counts them) is refused
     * on the dialog (SkinUpdateRunnable 1). Otherwise the dialog shows the upload running and the
     * skin goes to the server as a multipart upload?skin under its cleaned name, its model and this
     * device's id; the answer reaches the dialog's view model through UploadResponseListener and
     * the holder (bitmap, name, view model) that ResourceHolder.onUploadResult reads.
     */
    private void upload() {
        String trimmed = name.trim();
        if (SaveSkinDialog.getCharacterCount(trimmed) < 2) {
            dialog.mainHandler.post(new SkinUpdateRunnable(dialog, 1));
            return;
        }
        String skinName = android.support.v4.media.session.a_2.f(trimmed);
        dialog.viewModel.isLoading.set(true);
        ResourceHolder holder = new ResourceHolder();
        holder.first = bitmap;
        holder.second = skinName;
        holder.third = dialog.viewModel;
        UploadResponseListener listener = new UploadResponseListener(holder);
        App.requestQueue.add(new ImageUploadRequest(listener, listener, bitmap,
                model != null ? model : dialog.skinItem.getModel(), skinName, DeviceIds.hashId(context)));
    }
}
