// Stand-in for the AppLovin SDK's ImageViewUtils (SDK not served here): the static lambda bodies
// that the merged dispatchers call. No AppLovin ad image is ever loaded.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.k;

public class ImageViewUtils {
    public static void e(String url, k sdk, ImageView view, Uri uri) {
    }

    public static void g(k sdk, Bitmap bitmap, ImageView view) {
        view.setImageBitmap(bitmap);
    }
}
