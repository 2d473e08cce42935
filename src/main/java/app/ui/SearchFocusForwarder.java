/*
 * Relays focus changes to the focus listener a SearchView holds internally, reporting the
 * SearchView itself as the view.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SearchViewFields;

public final class
SearchFocusForwarder implements View.OnFocusChangeListener {

    public final SearchView
    ui_searchView;

    public
    SearchFocusForwarder(final SearchView forwardTo) {
        this.ui_searchView = forwardTo;
    }

    @Override
    public final void
    onFocusChange(final View focused, final boolean hasFocus) {
        // The listener is fetched on every change, not cached, so a later replacement is used;
        // with none set the event is dropped.
        final View.OnFocusChangeListener outer = SearchViewFields.queryTextFocusListener(this.ui_searchView);
        if (outer != null) {
            outer.onFocusChange(this.ui_searchView, hasFocus);
        }
    }

} // final
