// Stand-in for the Firebase data transport runtime's ClientMetrics (not served here), under the name the
// merged dispatcher uses.
package app.metrics;

import java.util.List;

public final class MetricsSnapshot {
    public final LogEventState window;
    public final List logSourceMetrics;
    public final GlobalMetrics globalMetrics;
    public final String appNamespace;

    public MetricsSnapshot(LogEventState window, List logSourceMetrics, GlobalMetrics globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
