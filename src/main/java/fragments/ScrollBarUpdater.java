/*
 * Syncs a fast-scroll bar with a skins grid: after checking the fragment still has its binding,
 * the bar takes the adapter's item count and, when an item is visible, the first visible position.
 */
package fragments;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.skins3.BaseSkinsFragment;
import app.skinview.ViewSkinHost;

import com.welrator.boysskins.libs.myfastscroll.MyScrollBar;

/** Posted after the bar's layout changes: the bar takes the grid's item count and first visible position. */
public final class ScrollBarUpdater implements Runnable {
    public final BaseSkinsFragment fragment;
    public final MyScrollBar bar;
    public final int kind;

    public ScrollBarUpdater(BaseSkinsFragment fragment, MyScrollBar bar, int kind) {
        this.fragment = fragment;
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!fragment.hasBinding()) {
            return;
        }
        ViewSkinHost host = fragment.skinsAdapter;
        if (host != null) {
            bar.setItemsCount(host.getItemCount());
        }
        LinearLayoutManager layoutManager = fragment.gridLayoutManager;
        // No layout manager gives -1, the value findFirstVisibleItemPosition returns when nothing
        // is visible, so either case leaves the bar where it was.
        int first = layoutManager == null ? -1 : layoutManager.findFirstVisibleItemPosition();
        if (first >= 0) {
            bar.setAdapterScrollPos(first);
        }
    }
}
