package skinlist;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrator.boysskins.libs.myfastscroll.MyScrollBar;

/**
 * Posted to the fast-scroll bar of a skins list. Kind 1 runs after the first layout, kind 2 after
 * an update: the bar takes the first visible position.
 */
public final class ScrollBarUpdate implements Runnable {
    public final SkinListFragment fragment;
    public final MyScrollBar bar;
    public final int kind;

    public ScrollBarUpdate(SkinListFragment fragment, MyScrollBar bar, int kind) {
        this.fragment = fragment;
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!fragment.isReady()) {
            return;
        }
        LinearLayoutManager layoutManager = fragment.getLayoutManager();
        int first = layoutManager == null ? -1 : layoutManager.findFirstVisibleItemPosition();
        if (first >= 0) {
            bar.setAdapterScrollPos(first);
        }
    }
}
