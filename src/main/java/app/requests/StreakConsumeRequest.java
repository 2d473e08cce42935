/*
 * Holds the body of a streak-consume call: two identifiers from the caller plus a fixed app name
 * and key. Equality, hash and text form all cover the four fields. The two-argument constructor is
 * for building a request in code. The five-argument one is the path
 * StreakConsumeRequestSerializer.deserialize takes: it passes its bit mask of decoded fields, so a
 * missing field is reported before any field is set. Companion hands out that serializer.
 */
package app.requests;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class StreakConsumeRequest {

    public static final StreakConsumeRequestCompanion Companion;
    public final String appName;
    public final String clientEventId;
    public final String creatorId;
    public final String key;

    static {
        Companion = new StreakConsumeRequestCompanion();
    }

    /**
     * App name and key are not parameters, so every request built here carries the same two
     * constant strings.
     */
    public StreakConsumeRequest(String clientEventId, String creatorId) {
        super();
        this.clientEventId = clientEventId;
        this.creatorId = creatorId;
        this.appName = "Boys";
        this.key = "YOUR_STREAK_KEY";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StreakConsumeRequest)) {
            return false;
        }
        StreakConsumeRequest other = (StreakConsumeRequest) object;
        if (!Intrinsics.areEqual(this.clientEventId, other.clientEventId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creatorId, other.creatorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appName, other.appName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier hash over the fields equals compares, in the same order.
        // hashCode is called on each field directly, so every field must be non-null here, while
        // equals accepts nulls through Intrinsics.areEqual.
        return (((this.clientEventId.hashCode() * 31 + this.creatorId.hashCode()) * 31 + this.appName.hashCode()) * 31) + this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder = builder.append("StreakConsumeRequest(clientEventId=").append(this.clientEventId).append(", creatorId=");
        return builder.append(this.creatorId).append(", appName=").append(this.appName).append(", key=").append(this.key).append(')').toString();
    }

    /**
     * seen is the decoder's bit mask: bit 0 is clientEventId, bit 1 creatorId, bit 2 appName and
     * bit 3 key. For example, seen = 11 (binary 1011) has no appName bit, so 11 & 15 = 11, which
     * is not 15, and the missing-field exception names appName.
     */
    public StreakConsumeRequest(int seen, String clientEventId, String creatorId, String appName, String key) {
        // all four fields are required
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, StreakConsumeRequestSerializer.INSTANCE.getDescriptor());
            // Never reached, because the helper above throws; this statement only ends the branch
            // so the final fields are not assigned on this path.
            throw null;
        }
        this.clientEventId = clientEventId;
        this.creatorId = creatorId;
        this.appName = appName;
        this.key = key;
    }
}
