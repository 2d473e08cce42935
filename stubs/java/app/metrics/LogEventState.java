// Stand-in for the Firebase data transport runtime's TimeWindow (not served here), under the name the merged
// dispatcher uses.
package app.metrics;

public final class LogEventState {
    public final long startMs;
    public final long endMs;

    public LogEventState(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
