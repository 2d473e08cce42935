/*
 * Gives callers the single StreakConsumeRequestSerializer instance for consume requests.
 */
package app.requests;

import kotlinx.serialization.KSerializer;

public final class StreakConsumeRequestCompanion {


    public final KSerializer serializer() {
        return StreakConsumeRequestSerializer.INSTANCE;
    }
}
