package androidx.appcompat.widget;

/**
 * Reaches the package-private AppCompat members that the app's merged listeners call: the
 * ListPopupWindow's drop-down list and SearchView's suggestion selection.
 */
public final class AppCompatAccess {
    private AppCompatAccess() {
    }

    /** ListPopupWindow's item-selected listener: shows the list selection again. */
    public static void showListSelection(ListPopupWindow popup) {
        DropDownListView list = popup.mDropDownList;
        if (list != null) {
            list.setListSelectionHidden(false);
        }
    }

    /** SearchView's item-selected listener: selects the suggestion at position. */
    public static boolean onItemSelected(SearchView searchView, int position) {
        return searchView.onItemSelected(position);
    }
}
