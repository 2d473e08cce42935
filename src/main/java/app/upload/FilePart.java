package app.upload;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * One file part of a multipart upload: the picture encoded as PNG, under the given file name.
 */
public final class FilePart {
    public final String fileName;
    public final String mimeType;
    public final byte[] content;

    public FilePart(Bitmap bitmap, String fileName) {
        this.fileName = fileName;
        this.mimeType = "image/png";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        this.content = out.toByteArray();
    }
}
