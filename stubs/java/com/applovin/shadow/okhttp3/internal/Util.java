// Stand-in for OkHttp's internal Util shaded into the AppLovin SDK (not served here): a() is the
// body of Util.asFactory's factory, which hands out the one listener for every call.
package com.applovin.shadow.okhttp3.internal;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;

public final class Util {
    private Util() {
    }

    public static EventListener a(EventListener listener, Call call) {
        return listener;
    }
}
