/*
 * Implements PrfPrimitive with no members of its own, and its constructor ignores its single
 * argument.
 */
package app.crypto.templates;

import prf.PrfPrimitive;

public final class NullKeyRegistrar implements PrfPrimitive {
    public NullKeyRegistrar(Object dummy) {
    }
}
