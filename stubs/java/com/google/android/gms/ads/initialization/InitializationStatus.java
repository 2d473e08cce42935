// Plain stand-in for com.google.android.gms.ads.initialization.InitializationStatus
// (Google Mobile Ads SDK, not served here). The stand-in SDK has no mediation adapters.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();

    /** The stand-in's only status: initialised, no adapters. */
    InitializationStatus NO_ADAPTERS = Collections::emptyMap;
}
