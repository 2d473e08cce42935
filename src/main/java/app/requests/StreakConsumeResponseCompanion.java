/*
 * Returns the shared StreakConsumeResponseSerializer, which StreakResponseCallback uses to decode
 * the server's JSON.
 */
package app.requests;

import kotlinx.serialization.KSerializer;

public final class StreakConsumeResponseCompanion {


    public final KSerializer serializer() {
        return StreakConsumeResponseSerializer.INSTANCE;
    }
}
