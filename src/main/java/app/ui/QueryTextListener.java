/*
 * Callback interface for search query text: one method on submit, one on change.
 */
package app.ui;

public
interface QueryTextListener {

    void
    onQuerySubmitted(final String query);

    void
    onQueryChanged(final String query);

} // interface
