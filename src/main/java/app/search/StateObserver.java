package app.search;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.aijob.LoadState;

import com.welrator.boysskins.activity_search.SearchActivity;

/**
 * Mode 0 observes the adapter layout mode as an Integer. Mode 1 observes the LoadState for the
 * refresh spinner.
 */
public final class StateObserver implements Observer {

	public final int mode;
	public final SearchActivity activity;

	public StateObserver(SearchActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object object) {
		switch(mode) {
			case 0:
				Integer num = (Integer) object;
                SearchActivity host = activity;
                // Acts only on a real change, so re-emitting the same mode doesn't restart
                // animations or reconfigure the pool.
                /* FEEDS-LATER: the card styles' switch waits for the card holders (app/eldaza/PhotoItemHolder and VideoItemHolder,
                   still out: the adapter's layoutMode and card animations) and its runnable, com.applovin.impl.sdk.network.f_2 kind 9 (not identified)
                if (host.adapter.layoutMode != num.intValue()) {
                    // Modes 2 and 3 run the adapter animations and resume the GL view. Every other
                    // mode pauses both.
                    if (num.intValue() == 2 || num.intValue() == 3) {
                        host.adapter.startAnimations();
                        host.glView.onResume();
                    } else {
                        host.adapter.stopAnimations();
                        host.glView.onPause();
                    }
                    host.recyclerView.p0();
                    host.configureRecycledPool(num);
                    // The new mode is stored after the pool has been configured for it.
                    host.adapter.layoutMode = num;
                    host.mainHandler.post(new com.applovin.impl.sdk.network.f_2(9, activity));
                }
                */
				break;
			default:
                LoadState state = (LoadState) object;
                int i2 = SearchActivity.defaultIndex;
                activity.getClass();
                // Any state other than Loading ends the spinner. The mRefreshing check skips the
                // call when it is already stopped.
                if (!state.equals(LoadState.Loading)) {
                    SwipeRefreshLayout layout = activity.swipeRefresh;
                    if (layout.isRefreshing()) {
                        layout.setRefreshing(false);
                    }
                }
				break;
		}
	}
}
