package update;

/**
 * Run when a submitted list has been applied to its adapter (a commit callback): run calls
 * updateUi.
 */
public interface UpdateListener extends Runnable {
    void updateUi();

    @Override
    default void run() {
        updateUi();
    }
}
