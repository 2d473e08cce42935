// Stand-in for the Google Mobile Ads SDK's internal flag registry (not served here): only the flag
// that app/bridge/MultiDispatcher reads.
package com.google.android.gms.internal.ads;

public final class D9 {
    public static final A9 Lc = new A9(Boolean.FALSE);
}
