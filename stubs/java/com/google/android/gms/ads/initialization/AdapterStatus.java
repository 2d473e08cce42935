// Plain stand-in for com.google.android.gms.ads.initialization.AdapterStatus
// (Google Mobile Ads SDK, not served here). The stand-in never lists an adapter.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    State getInitializationState();

    String getDescription();

    int getLatency();
}
