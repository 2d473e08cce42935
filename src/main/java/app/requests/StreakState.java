/*
 * Holds a decoded streak snapshot: streak count, today's usage and a StreakStatus, with
 * value-based equals, hashCode and toString. The childSerializers array gives
 * StreakStateSerializer its per-field serializers. Only the status slot is filled, with a lazy
 * that asks StreakDescriptorFactory kind 0 for the enum serializer. The mask constructor, which
 * StreakStateSerializer.deserialize calls, is the class's only constructor.
 */
package app.requests;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class StreakState {
    public static final Lazy[] childSerializers;

    public static final StreakStateCompanion Companion = new StreakStateCompanion();
    public final int streakCount;
    public final StreakStatus status;

    public final int usedToday;

    static {
        Lazy streakCountSerializer = null;

        Lazy usedTodaySerializer;
        Lazy statusSerializer;
        usedTodaySerializer = null;
        // PUBLICATION mode lets concurrent first calls each compute the value but keeps only one.
        // The int slots stay null because the serializer uses the int element calls for them.
        statusSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new StreakDescriptorFactory(0));
        childSerializers = new Lazy[]{streakCountSerializer, usedTodaySerializer, statusSerializer};
    }

    /**
     * Mask bits: 1 streak count, 2 used today, 4 status. For example, seen = 5 lacks used_today; 5
     * & 7 = 5, which is not 7, so the exception is thrown.
     */
    public StreakState(int seen, int streakCount, int usedToday, StreakStatus status) {
        // all three fields are required
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, StreakStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.streakCount = streakCount;
        this.usedToday = usedToday;
        this.status = status;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof StreakState)) {
            return false;
        } else {
            StreakState other = (StreakState) object;
            if (this.streakCount != other.streakCount) {
                return false;
            } else if (this.usedToday != other.usedToday) {
                return false;
            } else {
                return this.status == other.status;
            }
        }
    }

    @Override
    public final int hashCode() {
        return (((this.streakCount * '\u001f') + this.usedToday) * '\u001f') + this.status.hashCode();
    }

    @Override
    public final String toString() {
        final String text = "StreakState(streakCount=" + this.streakCount + ", usedToday=" + this.usedToday + ", status=" + this.status + ')';
        return text;
    }
}
