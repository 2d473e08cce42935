// Stand-in for the data transport SQLiteEventStore.Function (transport-runtime, not served here).
package m4;

public interface f_2 {
    Object apply(Object input);
}
