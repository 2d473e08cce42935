package app.community;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The community list's pull-to-refresh, and the footer's owner (ControlAdapter): a refresh loads
 * the list again from page 1, the footer showing the progress instead of the pull spinner.
 */
public final class FragmentEventListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CommunityFragment fragment;

    public FragmentEventListener(CommunityFragmentBase fragment) {
        this.fragment = (CommunityFragment) fragment;
    }

    @Override
    public void onRefresh() {
        fragment.swipeLayout.setRefreshing(false);
        fragment.startLoading();
    }
}
