/*
 * Returns the shared StreakStateSerializer for streak snapshots.
 */
package app.requests;

import kotlinx.serialization.KSerializer;

public final class StreakStateCompanion {
    public final KSerializer serializer() {
        return StreakStateSerializer.INSTANCE;
    }
}
