package app.requests;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * What a heartbeat did to the streak, as StreakState.status. The server names the constants, in
 * this order, unchanged_today, incremented, reset and need_update (StreakDescriptorFactory kind 1
 * pairs the names with the constants by position).
 */
public enum StreakStatus {
    UNCHANGED_TODAY,
    INCREMENTED,
    RESET,
    NEED_UPDATE;

    public static final StreakStatusCompanion Companion = new StreakStatusCompanion();

    /** The enum serializer with the server's names, built on first use. */
    public static final Lazy<Object> serializerLazy =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new StreakDescriptorFactory(1));
}
