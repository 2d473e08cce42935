package search;

import androidx.appcompat.widget.SearchView;

import com.welrator.boysskins.activity_community.CommunityActivity;

import app.aijob.CounterViewModel;

/**
 * The community browser's search field (kind 7): a submitted query is kept as the pending search
 * and sent to the list, which loads its first page; typing alone sends nothing.
 */
public final class QueryTextHandler implements SearchView.OnQueryTextListener {
    public final int kind;
    public final CommunityActivity activity;

    public QueryTextHandler(int kind, CommunityActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        CounterViewModel viewModel = activity.getViewModel();
        viewModel.pendingUrl = query;
        viewModel.countChannel.send(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
