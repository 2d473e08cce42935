package app.requests;

import android.content.Context;
import android.util.ArrayMap;

import com.welrator.boysskins.App;

import java.util.HashMap;
import java.util.Map;

public final class ConfigRequest extends o3.d_2 {
    /**
     * Set only by the constructor. The Context constructor gives 2, the constructor with a byte
     * gives 1, and the plain String constructor gives 0.
     */
    public final int mode;
    /**
     * Holds a String in modes 0 and 1 and a Context in mode 2. The casts in k depend on this
     * pairing.
     */
    public final Object str;

    @Override // o3.d_2
    public final Map k() {
        int mode = this.mode;
        Object str = this.str;
        switch (mode) {
            // Modes 0 and 1 send the same params and differ only in their URL.
            case 0:
                ArrayMap newParams = new ArrayMap();
                newParams.put("key", "YOUR_API_KEY");
                newParams.put("ids", (String) str);
                newParams.put("v", String.valueOf(App.appVersionCode));
                return newParams;
            case 1:
                ArrayMap newParams2 = new ArrayMap();
                newParams2.put("key", "YOUR_API_KEY");
                newParams2.put("ids", (String) str);
                newParams2.put("v", String.valueOf(App.appVersionCode));
                return newParams2;
            default:
                C8.k[] pairArr = new C8.k[3];
                pairArr[0] = new C8.k("key", "YOUR_API_KEY");
                String appCodeStr = String.valueOf(App.appVersionCode);
                pairArr[1] = new C8.k("v", appCodeStr);
                // hashId is computed from the context every time the params are built.
                String hash = android.support.v4.media.session.a_2.y((Context) str);
                pairArr[2] = new C8.k("hashId", hash);
                HashMap newParams3 = new HashMap(D8.B_2.e0(3));
                D8.B_2.g0(newParams3, pairArr);
                return newParams3;
        }
    }
    public ConfigRequest(Context context, c3.o_2 listener, com.applovin.impl.sdk.ad.f_2 errorListener) {
        super(1, "https://backend.example/config?app=boys", listener, errorListener);
        this.mode = 2;
        this.str = context;
    }
    /**
     * The byte argument only selects this overload. Its value is never read.
     */
    public ConfigRequest(SwitchableListener switchableListener, SwitchableListener switchableListener2, String str, byte b) {
        super(1, "https://backend.example/boys_v4?web_ids", switchableListener, switchableListener2);
        this.mode = 1;
        this.str = str;
    }
    public ConfigRequest(SwitchableListener switchableListener, SwitchableListener switchableListener2, String str) {
        super(1, "https://backend.example/api_v4?web_ids", switchableListener, switchableListener2);
        this.mode = 0;
        this.str = str;
    }
}
