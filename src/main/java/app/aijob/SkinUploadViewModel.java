package app.aijob;

import android.app.Application;

import java.io.File;

import app.images.ImageCallbacks;
import app.models.SkinItem;

/**
 * skinItem must be non-null. It is read without a check.
 */
public final class SkinUploadViewModel extends androidx.lifecycle.a_2 {
    public String uploadName;
    public final L1.g_2 isLoading = new L1.g_2(false);
    public final L1.g_2 blockedFlag = new L1.g_2(false);
    public final androidx.lifecycle.I_2 uploadResult = new androidx.lifecycle.I_2();
    public final androidx.lifecycle.I_2 previewBitmap = new androidx.lifecycle.I_2(null);
    public final SkinItem skin;

    public SkinUploadViewModel(Application application, SkinItem skinItem) {
        super(application);
        ImageCallbacks bitmapCallback = new ImageCallbacks(2, this);
        this.skin = skinItem;
        this.blockedFlag.d(skinItem.isBlocked());
        // For a file name "a1", the image is read from filesDir/saved_skins/a1.png.
        File savedDir = new File(application.getFilesDir(), "saved_skins");
        File skinFile = new File(savedDir, skinItem.getFileName() + ".png");
        ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.b(application).b(application).d()
                .x(skinFile).e(v3.k.b)).m()).w(bitmapCallback).C();
    }
}
