package androidx.appcompat.widget;

import android.view.View;

/**
 * Reads SearchView's package-private query focus listener for the copy of SearchView's inner
 * focus listener that the app holds (app.ui.SearchFocusForwarder).
 */
public final class SearchViewFields {
    private SearchViewFields() {
    }

    public static View.OnFocusChangeListener queryTextFocusListener(SearchView searchView) {
        return searchView.mOnQueryTextFocusChangeListener;
    }
}
