/*
 * Multipart upload of a skin bitmap. getParams supplies the text fields: the model type, the name,
 * the device id and a fixed app value. getFileParams supplies the single image part, which the
 * base class writes as a file.
 */
package app.requests;

import android.graphics.Bitmap;
import android.util.ArrayMap;

import app.upload.FilePart;
import app.upload.MultipartRequest;

import com.welrator.boysskins.App;

import java.util.Map;

public final class ImageUploadRequest extends MultipartRequest {
    public final Bitmap bitmap;
    public final String modelType;
    public final String skinName;
    public final String deviceId;

    public ImageUploadRequest(UploadResponseListener uploadResponseListener, UploadResponseListener uploadResponseListener2, Bitmap bitmap, String modelType, String skinName, String deviceId) {
        super("https://storage.example/upload?skin", uploadResponseListener, uploadResponseListener2);
        this.bitmap = bitmap;
        this.modelType = modelType;
        this.skinName = skinName;
        this.deviceId = deviceId;
    }

    @Override // app.upload.MultipartRequest
    public final Map getParams() {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("key", "YOUR_API_KEY");
        arrayMap.put("v", String.valueOf(App.appVersionCode));
        arrayMap.put("modelType", this.modelType);
        arrayMap.put("skinName", this.skinName);
        arrayMap.put("deviceId", this.deviceId);
        arrayMap.put("app", "boys");
        return arrayMap;
    }

    @Override // app.upload.MultipartRequest
    public final Map getFileParams() {
        ArrayMap arrayMap = new ArrayMap();
        StringBuilder sb = new StringBuilder();
        // The part's file name is the current time in milliseconds followed by .png. It is taken
        // afresh on each call, so uploads made in different milliseconds get different names.
        sb.append(System.currentTimeMillis());
        sb.append(".png");
        arrayMap.put("image", new FilePart(this.bitmap, sb.toString()));
        return arrayMap;
    }
}
