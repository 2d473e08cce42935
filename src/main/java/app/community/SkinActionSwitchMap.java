package app.community;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.SkinHost;

import com.welrator.boysskins.adapters.CustomStGridLayoutManager;

import model.SkinItem;

import java.util.List;

/**
 * The community grid's endless scroll. When the last visible card comes within a row of the end
 * of the skins, the next page is asked for (after the last skin's web id), once per growth of the
 * list: loading stays set until the list has grown past previousTotal, so a page that brings
 * nothing ends the paging. startLoading resets both for a new first page.
 */
public final class SkinActionSwitchMap extends RecyclerView.OnScrollListener {
    public final int columns;
    public final int orientation;
    public final CommunityFragmentBase fragment;
    public final CustomStGridLayoutManager layoutManager;
    public int previousTotal;
    public boolean loading = true;
    public ConcatAdapter concatAdapter;
    public SkinHost recentAdapter;

    public SkinActionSwitchMap(int columns, int orientation, CommunityFragmentBase fragment, CustomStGridLayoutManager layoutManager) {
        this.columns = columns;
        this.orientation = orientation;
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    public int getLastVisiblePosition() {
        int last = RecyclerView.NO_POSITION;
        for (int position : layoutManager.findLastVisibleItemPositions(null)) {
            last = Math.max(last, position);
        }
        return last;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (recentAdapter == null) {
            return;
        }
        List items = recentAdapter.items;
        int total = items.size();
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        if (!loading && total > 0 && getLastVisiblePosition() + columns >= total) {
            loading = true;
            fragment.loadSkins(((SkinItem) items.get(total - 1)).getWebIdInt(), false, false);
        }
    }
}
