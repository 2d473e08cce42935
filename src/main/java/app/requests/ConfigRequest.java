/*
 * Form POST whose constructor fixes the endpoint and the mode. getParams then sends the fields
 * matching that mode when Volley builds the body.
 */
package app.requests;

import android.content.Context;
import android.util.ArrayMap;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.welrator.boysskins.App;

import app.device.DeviceIds;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * A form POST. Mode 2 fetches the app config (ad and feature settings); modes 0 and 1 fetch skins
 * by web id.
 */
public final class ConfigRequest extends StringRequest {
    /**
     * Modes 0 and 1 post the ids string; any other value posts a device hash instead, so the mode
     * must match what str holds.
     */
    public final int mode;
    /**
     * Holds the ids string in modes 0 and 1 and a Context in mode 2. getParams casts it by mode,
     * so a mismatch throws ClassCastException.
     */
    public final Object str;

    @Override
    protected final Map<String, String> getParams() {
        int mode = this.mode;
        Object str = this.str;
        switch (mode) {
            case 0:
                ArrayMap<String, String> newParams = new ArrayMap<>();
                newParams.put("key", "YOUR_API_KEY");
                newParams.put("ids", (String) str);
                newParams.put("v", String.valueOf(App.appVersionCode));
                return newParams;
            case 1:
                ArrayMap<String, String> newParams2 = new ArrayMap<>();
                newParams2.put("key", "YOUR_API_KEY");
                newParams2.put("ids", (String) str);
                newParams2.put("v", String.valueOf(App.appVersionCode));
                return newParams2;
            default:
                @SuppressWarnings("unchecked")
                Pair<String, String>[] pairArr = new Pair[3];
                pairArr[0] = new Pair<>("key", "YOUR_API_KEY");
                String appCodeStr = String.valueOf(App.appVersionCode);
                pairArr[1] = new Pair<>("v", appCodeStr);
                // The hash is taken from the stored Context each time the params are read.
                String hash = DeviceIds.hashId((Context) str);
                pairArr[2] = new Pair<>("hashId", hash);
                HashMap<String, String> newParams3 = MapsKt.hashMapOf(pairArr);
                return newParams3;
        }
    }
    /**
     * Used for the config fetch; the Context is kept until getParams computes the hash from it.
     */
    public ConfigRequest(Context context, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(1, "https://backend.example/config?app=boys", listener, errorListener);
        this.mode = 2;
        this.str = context;
    }
    /**
     * The byte argument only selects this overload and its value is never read.
     * AiApi.loadBoysWebIds uses this constructor, which gives mode 1 and the boys path.
     */
    public ConfigRequest(Response.Listener<String> switchableListener, Response.ErrorListener switchableListener2, String str, byte b) {
        super(1, "https://backend.example/boys_v4?web_ids", switchableListener, switchableListener2);
        this.mode = 1;
        this.str = str;
    }
    /**
     * AiApi.loadApiWebIds uses this constructor, which gives mode 0 and the api path.
     */
    public ConfigRequest(Response.Listener<String> switchableListener, Response.ErrorListener switchableListener2, String str) {
        super(1, "https://backend.example/api_v4?web_ids", switchableListener, switchableListener2);
        this.mode = 0;
        this.str = str;
    }
}
