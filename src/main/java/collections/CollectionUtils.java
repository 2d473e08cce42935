package collections;

import java.util.ArrayList;
import java.util.List;

/** Kotlin's Iterable.toList for the Java callers: a copy of the collection, in its order. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> toList(Iterable<T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
