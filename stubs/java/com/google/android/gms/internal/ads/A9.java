// Stand-in for a Google Mobile Ads SDK internal (not served here): a feature flag with its default
// value, as read by app/bridge/MultiDispatcher's overlay events.
package com.google.android.gms.internal.ads;

public final class A9 {
    public final Object defaultValue;

    public A9(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
