// Stand-in for the builder of the shaded Guava ImmutableMap inside the Google Play services
// library whose digest table is copied into the tree as security/digest/DigestAlgorithms (not
// served here): put in order, build once.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

import util.StreakManager;

public final class ImmutableMapBuilder {
    private final Map<Object, Object> entries = new LinkedHashMap<>();

    public ImmutableMapBuilder put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    public StreakManager build() {
        return new StreakManager(entries);
    }
}
