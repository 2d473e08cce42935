/*
 * Form POST of a paging position to a caller-given URL, sending the key, the version, pos in
 * decimal and the direction's value. For example, pos 40 going DOWN sends pos=40 and type=down. A
 * null direction throws when the params are read.
 */
package app.requests;

import android.util.ArrayMap;

import com.welrator.boysskins.App;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;
public final class PositionRequest extends StringRequest {
    public final int pos;
    public final Direction type;
    public PositionRequest(String url, ErrorReportingListener errorReportingListener, ErrorReportingListener errorReportingListener2, int pos, Direction direction) {
        super(1, url, errorReportingListener, errorReportingListener2);
        this.pos = pos;
        this.type = direction;
    }

    @Override // o3.d_2
    public final Map getParams() {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("key", "YOUR_API_KEY");
        arrayMap.put("v", String.valueOf(App.appVersionCode));
        arrayMap.put("pos", String.valueOf(this.pos));
        arrayMap.put("type", this.type.value);
        return arrayMap;
    }
}
