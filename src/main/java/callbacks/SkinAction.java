package callbacks;

/**
 * A page of the My skins pager: keeps its list clear of the window insets (left, top, right,
 * bottom in pixels), and deletes its selected skins when the menu asks (onSkinsChanged; pages that remove skins
 * otherwise do nothing here).
 */
public interface SkinAction {
    void setRotation(int left, int top, int right, int bottom);

    void onSkinsChanged();
}
