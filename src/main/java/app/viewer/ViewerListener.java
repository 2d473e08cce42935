package app.viewer;

/**
 * Called on the UI thread when the skin renderer's opening spin ends.
 */
public interface ViewerListener {
    void onViewerAction();
}
