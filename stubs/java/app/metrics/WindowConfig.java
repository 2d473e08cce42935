// Stand-in for the Firebase data transport runtime's StorageMetrics (not served here), under the name the
// merged dispatcher uses.
package app.metrics;

public final class WindowConfig {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public WindowConfig(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
