/*
 * Holds the single integer the consume call reports back as used_today, with equals, hashCode and
 * toString based on that value. Its one constructor is the mask form that
 * StreakConsumeResponseSerializer.deserialize calls. StreakResponseCallback hands the decoded
 * instance to a waiting coroutine.
 */
package app.requests;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class StreakConsumeResponse {

    public static final StreakConsumeResponseCompanion Companion;
    public final int usedToday;

    static {
        Companion = new StreakConsumeResponseCompanion();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StreakConsumeResponse)) {
            return false;
        }
        StreakConsumeResponse other = (StreakConsumeResponse) object;
        return this.usedToday == other.usedToday;
    }

    @Override
    public final int hashCode() {
        // The int is its own hash, so two responses with equal counts hash alike.
        return this.usedToday;
    }

    @Override
    public final String toString() {
        return "StreakConsumeResponse(usedToday=" + this.usedToday + ")";
    }

    public StreakConsumeResponse(int seen, int usedToday) {
        // the only field is required
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, StreakConsumeResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.usedToday = usedToday;
    }
}
