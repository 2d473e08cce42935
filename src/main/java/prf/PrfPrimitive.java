package prf;

/**
 * The type that R8 left on two of the PRF key templates' merged lambda classes (NullKeyRegistrar,
 * PrfFactoryHolder) after it removed their single method: nothing is called through it.
 */
public interface PrfPrimitive {
}
