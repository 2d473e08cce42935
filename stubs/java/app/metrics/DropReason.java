// Stand-in for the Firebase data transport runtime's LogEventDropped.Reason (not served here), under the name
// the merged dispatcher uses.
package app.metrics;

public enum DropReason {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
