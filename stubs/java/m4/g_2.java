// Stand-in for the data transport SQLiteEventStore.Metadata (transport-runtime, not served here): a
// name and its value.
package m4;

public class g_2 {
    public final String a;
    public final String b;

    public g_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
