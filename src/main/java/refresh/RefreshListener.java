package refresh;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import favorite.MainFragment;
import favorite.SkinPickerCallbacks;

/**
 * The custom skins list's pull-to-refresh (kind 6): asks the main screen for a refresh, as the
 * list's SkinPickerCallbacks do.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final MainFragment fragment;
    public final Context context;

    public RefreshListener(int kind, MainFragment fragment, Context context) {
        this.kind = kind;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onRefresh() {
        new SkinPickerCallbacks(fragment, kind).onRefresh();
    }
}
