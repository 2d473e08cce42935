// Stand-in for a Google Mobile Ads SDK internal helper (not served here): x shuts an executor down,
// as app/bridge/MultiDispatcher's close() calls it.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;

public final class FO {
    public static void x(ExecutorService executor) {
        executor.shutdown();
    }
}
