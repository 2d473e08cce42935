package app.actions;

/**
 * What the main screen tells the list fragment it shows: the window insets to keep clear of (left,
 * top, right, bottom in pixels), and that the stored skins changed.
 */
public interface SkinAction {
    void onInsetsChanged(int left, int top, int right, int bottom);

    void onSkinsChanged();
}
