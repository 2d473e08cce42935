// Stand-in for the immutable map (a shaded Guava ImmutableMap) inside the Google Play services
// library whose digest table is copied into the tree as security/digest/DigestAlgorithms; that
// library is not served here. Only builder() and the lookup the table needs.
package util;

import java.util.Collections;
import java.util.Map;

import app.core.ImmutableMapBuilder;

public final class StreakManager {
    public final Map<Object, Object> entries;

    public StreakManager(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    public static ImmutableMapBuilder builder() {
        return new ImmutableMapBuilder();
    }

    public Object get(Object key) {
        return entries.get(key);
    }
}
