package app.common;

/**
 * The shared instance that AdConstants creates when it loads; it holds only its id.
 */
public final class AdSize {
    public final int id;

    public AdSize(int id) {
        this.id = id;
    }
}
