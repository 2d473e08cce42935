/*
 * Holds the body of a streak heartbeat: client event id, client time zone, creator id and install
 * date. It also carries the same fixed app name and key that the consume request carries.
 * Equality, hash and text form cover all six fields. Code building a request uses the
 * four-argument constructor. StreakHeartbeatRequestSerializer.deserialize uses the mask
 * constructor, which rejects an incomplete object before assigning anything.
 */
package app.requests;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class StreakHeartbeatRequest {

    public static final StreakHeartbeatRequestCompanion Companion;
    public final String appName;
    public final String clientEventId;
    public final String clientTz;
    public final String creatorId;
    public final long installDate;
    public final String key;

    static {
        Companion = new StreakHeartbeatRequestCompanion();
    }

    /**
     * Argument order differs from element order: the long install date comes first here, while the
     * serializer writes it fifth, after app name.
     */
    public StreakHeartbeatRequest(long installDate, String clientEventId, String clientTz, String creatorId) {
        super();
        this.clientEventId = clientEventId;
        this.clientTz = clientTz;
        this.creatorId = creatorId;
        this.appName = "Boys";
        this.installDate = installDate;
        this.key = "YOUR_STREAK_KEY";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StreakHeartbeatRequest)) {
            return false;
        }
        StreakHeartbeatRequest other = (StreakHeartbeatRequest) object;
        if (!Intrinsics.areEqual(this.clientEventId, other.clientEventId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientTz, other.clientTz)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creatorId, other.creatorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appName, other.appName)) {
            return false;
        }
        if (this.installDate != other.installDate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (((this.clientEventId.hashCode() * 31 + this.clientTz.hashCode()) * 31 + this.creatorId.hashCode()) * 31 + this.appName.hashCode()) * 31;
        // The long is folded into an int by XORing its high and low 32 bits, as Long.hashCode
        // does. For installDate = 4294967301 (2^32 + 5), the value is (2^32 + 5) ^ 1, and its low
        // 32 bits give 4.
        result = (result + (int) (this.installDate ^ this.installDate >>> 32)) * 31;
        return result + this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder = builder.append("StreakHeartbeatRequest(clientEventId=").append(this.clientEventId).append(", clientTz=");
        builder = builder.append(this.clientTz).append(", creatorId=").append(this.creatorId).append(", appName=");
        return builder.append(this.appName).append(", installDate=").append(this.installDate).append(", key=").append(this.key).append(')').toString();
    }

    /**
     * Mask bits follow descriptor order: 1 client event id, 2 client tz, 4 creator id, 8 app name,
     * 16 install date, 32 key. An object missing only install_date arrives with seen = 47; since
     * 47 & 63 is not 63, the exception is thrown.
     */
    public StreakHeartbeatRequest(int seen, String clientEventId, String clientTz, String creatorId, String appName, long installDate, String key) {
        // all six fields are required
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, StreakHeartbeatRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.clientEventId = clientEventId;
        this.clientTz = clientTz;
        this.creatorId = creatorId;
        this.appName = appName;
        this.installDate = installDate;
        this.key = key;
    }
}
