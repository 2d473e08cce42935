// Stand-in for a Google Mobile Ads SDK internal listener interface (not served here), implemented by
// app/bridge/MultiDispatcher: i receives an overlay event.
package com.google.android.gms.internal.ads;

public interface Gw {
    void i(hA event);
}
