package app.listeners;

/**
 * What the community browser tells its list fragment: the window insets to keep clear of (left,
 * top, right, bottom in pixels), and that the user wants more of the list.
 */
public interface SkinAction {
    void onInsetsChanged(int left, int top, int right, int bottom);

    void onLoadMore();
}
