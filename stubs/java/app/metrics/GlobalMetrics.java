// Stand-in for the Firebase data transport runtime's GlobalMetrics (not served here), under the name the
// merged dispatcher uses.
package app.metrics;

public final class GlobalMetrics {
    public final WindowConfig storageMetrics;

    public GlobalMetrics(WindowConfig storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
