// Stand-in for the AppLovin SDK's event service (not served here): a and b are the bodies of its
// posted tracking lambdas; the SDK is absent, so nothing is tracked.
package com.applovin.impl.sdk;

import java.util.Map;

public class EventServiceImpl {
    public static void a(EventServiceImpl service, String name, Map parameters, boolean internal) {
    }

    public static void b(EventServiceImpl service, String name, Map parameters, Map extra) {
    }
}
