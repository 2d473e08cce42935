/*
 * Exposes one shared static AdSize, built with the argument 11, to every subclass.
 */
package app.ads.base;

import app.common.AdSize;

import app.markers.AdMarker;

public abstract class AdConstants implements AdMarker {
    public static final AdSize adSize = new AdSize(11);
}
