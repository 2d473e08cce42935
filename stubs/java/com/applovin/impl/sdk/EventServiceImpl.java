// Stand-in for the AppLovin SDK's event service (not served here): a is the body of its posted
// tracking lambda; the SDK is absent, so nothing is tracked.
package com.applovin.impl.sdk;

import java.util.Map;

public class EventServiceImpl {
    public static void a(EventServiceImpl service, String name, Map parameters, boolean internal) {
    }
}
