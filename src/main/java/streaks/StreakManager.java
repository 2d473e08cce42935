package streaks;

import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

import com.welrator.boysskins.activity_search.SearchActivity;

/**
 * R8-merged app listener; kind 12 is the search screen's query listener. Typing keeps the query
 * in the view model; submitting takes the focus from the field, and the field's focus listener
 * then starts the search when the query changed.
 */
public final class StreakManager implements SearchView.OnQueryTextListener {
    public final SearchActivity activity;
    public final boolean submitted;
    public final ImageView icon;
    public final int kind;

    public StreakManager(SearchActivity activity, boolean submitted, ImageView icon, int kind) {
        this.activity = activity;
        this.submitted = submitted;
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.viewModel.norvaTraFilter = newText;
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.viewModel.norvaTraFilter = query;
        activity.searchView.clearFocus();
        return true;
    }
}
