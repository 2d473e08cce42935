/*
 * Form POST to a caller-given URL that sends the key, the app version code and the id as a decimal
 * string, so id 42 is sent as "42". Its listeners are ErrorForwardingListener.
 */
package app.requests;

import android.util.ArrayMap;

import com.welrator.boysskins.App;

import java.util.Map;

public final class IdParamRequest extends com.android.volley.toolbox.StringRequest {
    public final int id;
    public IdParamRequest(String url, ErrorForwardingListener errorForwardingListener, ErrorForwardingListener errorForwardingListener2, int id) {
        super(1, url, errorForwardingListener, errorForwardingListener2);
        this.id = id;
    }

    @Override // o3.d_2
    public final Map getParams() {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("key", "YOUR_API_KEY");
        arrayMap.put("v", String.valueOf(App.appVersionCode));
        arrayMap.put("id", String.valueOf(this.id));
        return arrayMap;
    }
}
