package z3;

/**
 * A time window: the interval in milliseconds and a start count, as app/bridge/MultiDispatcher kind 25
 * holds it (new n_2(500L, 0)).
 */
public final class n_2 {
    public final long intervalMs;
    public int count;

    public n_2(long intervalMs, int count) {
        this.intervalMs = intervalMs;
        this.count = count;
    }
}
