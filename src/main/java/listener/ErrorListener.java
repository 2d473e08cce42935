package listener;

/**
 * Told when a load fails.
 */
public interface ErrorListener {
    void onError(Throwable t);
}
