/*
 * Returns StreakStatus's serializer by resolving the lazy held in StreakStatus.serializerLazy, so
 * the serializer is created on first request.
 */
package app.requests;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class StreakStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) StreakStatus.serializerLazy).getValue();
    }
}
