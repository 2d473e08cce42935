/*
 * Implements PrfPrimitive only to hold one shared IndexedFactory, created with the argument 13
 * when the class loads.
 */
package app.crypto.templates;

import factories.IndexedFactory;

import prf.PrfPrimitive;

public final class PrfFactoryHolder implements PrfPrimitive {
    public static final IndexedFactory factory = new IndexedFactory(13);
}
