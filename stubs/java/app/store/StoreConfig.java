// Stand-in for the Firebase data transport runtime's EventStoreConfig (not served here), under the name the
// merged dispatcher uses: the store's size limits.
package app.store;

public final class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig(10485760L, 81920);

    public final long maxStorageSizeInBytes;
    public final int maxBlobByteSizePerRow;

    public StoreConfig(long maxStorageSizeInBytes, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }
}
