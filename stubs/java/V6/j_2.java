// Stand-in for Firebase Messaging's RequestDeduplicator (not served here): b holds the token
// requests in flight, by key.
package V6;

import androidx.collection.ArrayMap;

public class j_2 {
    public final ArrayMap<String, Object> b = new ArrayMap<>();
}
