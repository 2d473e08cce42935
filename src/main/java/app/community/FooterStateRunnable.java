package app.community;

import app.gallery.ControlAdapter;

/**
 * The footer's new state (10 loading, 11 more below, 12 retry, 13 nothing found, 14 none), as
 * ViewRunnable's kind 7 sets it; CommunityFragmentBase.setFooterState posts this until
 * app.ui.scroll.ViewRunnable (issue 16) comes into the build, and then this class goes.
 */
public final class FooterStateRunnable implements Runnable {
    public final CommunityFragmentBase fragment;
    public final int state;

    public FooterStateRunnable(CommunityFragmentBase fragment, int state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public void run() {
        ControlAdapter controlAdapter = fragment.footerAdapter;
        if (controlAdapter != null) {
            controlAdapter.mode = state;
            controlAdapter.notifyItemChanged(0, Boolean.TRUE);
        }
    }
}
