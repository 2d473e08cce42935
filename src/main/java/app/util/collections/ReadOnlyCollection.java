/*
 * Combines Set and Collection with Kotlin's read-only mapped-collection marker.
 */
package app.util.collections;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadOnlyCollection<E> extends Set<E>, Collection<E>, KMappedMarker {
}
