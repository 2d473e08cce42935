/*
 * On each change of the observed list, posts a kind-4 DeferredTask with the activity, the new list
 * and this observer's index to the recycler view, so it runs through that view's message queue.
 */
package app.search;

import androidx.lifecycle.Observer;

import app.skins3.DeferredTask;

import com.welrator.boysskins.activity_search.SearchActivity;

import java.util.List;

public final class ListObserver implements Observer {

	public final SearchActivity activity;
	public final int index;

	public ListObserver(SearchActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public final void onChanged(Object object) {
		List list = (List) object;
		activity.recyclerView.post(new DeferredTask(activity, list, index, 4));
	}
}
