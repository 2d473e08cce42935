package app.community;

import android.view.View;

/**
 * The community list's posted work. Kind 0 (200 ms after a load starts): the progress bar shows if
 * the load has not answered yet. Kind 1 (after the bottom padding changed): the list lays out again
 * with the new padding.
 */
public final class StateRunnable implements Runnable {
    public final CommunityFragmentBase fragment;
    public final int kind;

    public StateRunnable(CommunityFragmentBase fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            if (fragment.mProgressBar != null) {
                fragment.mProgressBar.setVisibility(View.VISIBLE);
            }
        } else if (fragment.recyclerView != null) {
            fragment.recyclerView.requestLayout();
        }
    }
}
