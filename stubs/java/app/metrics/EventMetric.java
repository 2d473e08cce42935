// Stand-in for the Firebase data transport runtime's LogSourceMetrics (not served here), under the name the
// merged dispatcher uses.
package app.metrics;

import java.util.List;

public final class EventMetric {
    public static final int DEFAULT_COUNT = 0;

    public final String logSource;
    public final List logEventDropped;

    public EventMetric(String logSource, List logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
