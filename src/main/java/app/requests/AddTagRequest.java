/*
 * Builds a multipart POST that attaches one tag to one skin. The base class sends the form fields
 * from getParams: the key, the app's version code, the skin id and the tag name.
 */
package app.requests;

import app.callbacks.LoadCallback;
import app.upload.MultipartRequest;

import android.util.ArrayMap;

import com.welrator.boysskins.App;

import java.util.Map;

public final class AddTagRequest extends MultipartRequest {
    public final String skinId;
    public final String tagName;
    public AddTagRequest(LoadCallback listener, LoadCallback errorListener, String skinId, String tagName) {
        super("https://storage.example/boys_v4?add_tag", listener, errorListener);
        this.skinId = skinId;
        this.tagName = tagName;
    }

    @Override // app.upload.MultipartRequest
    public final Map getParams() {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("key", "YOUR_API_KEY");
        arrayMap.put("v", String.valueOf(App.appVersionCode));
        arrayMap.put("skinId", this.skinId);
        arrayMap.put("tagName", this.tagName);
        return arrayMap;
    }
}
