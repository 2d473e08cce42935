package app.skins3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted on the list's layout (kind 0): gives the grid its bottom padding, in pixels, once the
 * view is ready, if the fragment still has its view.
 */
public final class BottomPaddingRunnable implements Runnable {
    public final BaseSkinsFragment fragment;
    public final int padding;
    public final View view;
    public final int kind;

    public BottomPaddingRunnable(BaseSkinsFragment fragment, int padding, View view, int kind) {
        this.fragment = fragment;
        this.padding = padding;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecyclerView recyclerView = fragment.recyclerView;
        if (!fragment.hasBinding() || recyclerView == null) {
            return;
        }
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), padding);
    }
}
