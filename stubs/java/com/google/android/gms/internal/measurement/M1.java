// Stand-in for a class of Google Play services measurement, which is not served here: the static
// counter that app/startup/StartupRunnable kind 1 increments. Only that member.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public final class M1 {
    public static final AtomicInteger i = new AtomicInteger();
}
