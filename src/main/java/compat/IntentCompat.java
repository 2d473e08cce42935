package compat;

import android.content.Intent;
import android.graphics.Bitmap;

import model.SkinItem;

/**
 * The community pick's extras (skinItem, bitmapItem) read through AndroidX's typed
 * IntentCompat.getParcelableExtra, as the custom skins list does on API 33 and up.
 */
public final class IntentCompat {
    private IntentCompat() {
    }

    public static SkinItem getParcelableSkinItem(Intent intent) {
        return androidx.core.content.IntentCompat.getParcelableExtra(intent, "skinItem", SkinItem.class);
    }

    public static Bitmap getParcelableBitmap(Intent intent) {
        return androidx.core.content.IntentCompat.getParcelableExtra(intent, "bitmapItem", Bitmap.class);
    }
}
