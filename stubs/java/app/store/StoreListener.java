// Stand-in for the Firebase data transport runtime's SQLiteEventStore.Function (not served here), under the
// name the merged dispatcher uses: work done on a database or a cursor.
package app.store;

public interface StoreListener {
    Object apply(Object input);
}
