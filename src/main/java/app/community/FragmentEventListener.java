package app.community;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The community list's pull-to-refresh and the footer's owner: a refresh loads the list again from
 * page 1 (the load's result ends the refresh spinner).
 */
public final class FragmentEventListener extends CommunityHost implements SwipeRefreshLayout.OnRefreshListener {

    public FragmentEventListener(CommunityFragmentBase fragment) {
        super(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.startLoading();
    }
}
