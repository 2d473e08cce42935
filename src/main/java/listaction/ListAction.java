package listaction;

import common.ScrollDirection;

/**
 * One update of a skins list: why it came and which position was selected.
 */
public final class ListAction {
    public final ScrollDirection direction;
    public final int selectedPos;

    public ListAction(ScrollDirection direction, int selectedPos) {
        this.direction = direction;
        this.selectedPos = selectedPos;
    }
}
