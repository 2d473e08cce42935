/*
 * Sets the recycler view's bottom padding in two hops. Mode 0 only reposts itself as mode 1 onto
 * the recycler view. Mode 1 sets the bottom padding, zeroes the other three sides, and requests a
 * layout.
 */
package app.search;

import com.welrator.boysskins.activity_search.SearchActivity;

public final class PaddingRunnable implements Runnable {

	public final int mode;
	public final SearchActivity activity;
	public final int padding;

	public PaddingRunnable(SearchActivity activity, int padding, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.padding = padding;
	}

	@Override
	public final void run() {
		switch(mode) {
			case 0:
                SearchActivity host = activity;
                host.recyclerView.post(new PaddingRunnable(activity, padding, 1));
				break;
			default:
                SearchActivity target = activity;
                target.recyclerView.setPadding(0, 0, 0, padding);
                target.recyclerView.requestLayout();
				break;
		}
	}
}
