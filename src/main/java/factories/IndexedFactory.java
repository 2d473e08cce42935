package factories;

/**
 * An R8-merged lambda class of the PRF key templates, kept for the instance with index 13 that
 * PrfFactoryHolder holds; its body did not survive, so only the index is kept.
 */
public final class IndexedFactory {
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }
}
