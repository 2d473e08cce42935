package app.markers;

/**
 * Marks the ad constant holders; declares no members.
 */
public interface AdMarker {
}
