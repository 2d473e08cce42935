/*
 * String request whose mode picks its headers and form params. Modes 0 and 1 send JSON and bearer
 * headers with the base params. Modes 2 to 7 send the key and the app version code with the base
 * headers, and mode 7 adds an aiConfig field.
 */
package app.requests;

import android.util.ArrayMap;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.welrator.boysskins.App;

import java.util.HashMap;
import java.util.Map;

public final class SwitchableRequest extends StringRequest {
    public final int mode;

    public SwitchableRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(method, url, listener, errorListener);
        this.mode = mode;
    }

    @Override // n3.k
    public Map getHeaders() throws AuthFailureError {
        switch (mode) {
            case 0:
            case 1:
                Map oldHeaders = new HashMap();
                oldHeaders.put("Content-Type", "application/json");
                // runpodKey is read when the headers are built, so it has to be set before the
                // request is sent.
                oldHeaders.put("Authorization", "Bearer " + AiApi.runpodKey);
                return oldHeaders;
            default:
                // Modes 2 to 7, and any other mode, keep the base headers.
                return super.getHeaders();
        }
    }

    @Override // o3.d_2
    public Map getParams() throws AuthFailureError {
        switch (mode) {
            case 2:
                ArrayMap arrayMap = new ArrayMap();
                arrayMap.put("key", "YOUR_API_KEY");
                arrayMap.put("v", String.valueOf(App.appVersionCode));
                return arrayMap;
            case 3:
                ArrayMap arrayMap2 = new ArrayMap();
                arrayMap2.put("key", "YOUR_API_KEY");
                arrayMap2.put("v", String.valueOf(App.appVersionCode));
                return arrayMap2;
            // incrementFavorite uses mode 4 and loadSkinById uses mode 5, and both post only the
            // key and the version code.
            case 4:
                ArrayMap arrayMap3 = new ArrayMap();
                arrayMap3.put("key", "YOUR_API_KEY");
                arrayMap3.put("v", String.valueOf(App.appVersionCode));
                return arrayMap3;
            case 5:
                ArrayMap arrayMap4 = new ArrayMap();
                arrayMap4.put("key", "YOUR_API_KEY");
                arrayMap4.put("v", String.valueOf(App.appVersionCode));
                return arrayMap4;
            case 6:
                ArrayMap arrayMap5 = new ArrayMap();
                arrayMap5.put("key", "YOUR_API_KEY");
                arrayMap5.put("v", String.valueOf(App.appVersionCode));
                return arrayMap5;
            case 7:
                Map see = new HashMap();
                see.put("key", "YOUR_API_KEY");
                see.put("v", String.valueOf(App.appVersionCode));
                see.put("aiConfig", "");
                return see;
            default:
                // Modes 0 and 1 land here, so a status poll sends no form fields of its own.
                return super.getParams();
        }
    }
}
