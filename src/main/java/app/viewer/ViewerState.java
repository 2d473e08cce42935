package app.viewer;

/**
 * Set when the skin's animation is switched on; the renderer takes it on its next frame and starts
 * its clock again, so the model does not jump by the time it stood still.
 */
public final class ViewerState {
    public static boolean stateRequested;

    private ViewerState() {
    }
}
