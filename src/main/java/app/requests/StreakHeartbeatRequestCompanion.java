/*
 * Returns the shared StreakHeartbeatRequestSerializer for heartbeat requests.
 */
package app.requests;

import kotlinx.serialization.KSerializer;

public final class StreakHeartbeatRequestCompanion {


    public final KSerializer serializer() {
        return StreakHeartbeatRequestSerializer.INSTANCE;
    }
}
