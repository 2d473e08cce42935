package app.list;

/** Asked to drop the list's state and show it from its first page again. */
public interface ItemSelectionListener {
    void resetSelection();
}
