/*
 * Extends the shared community fragment so every resume also logs a screen-view analytics event.
 */
package app.community;

import analytics.Analytics;

public final class CommunityFragment extends CommunityFragmentBase {

    @Override
    public final void onResume2() {
        super.onResume2();
        Analytics.logScreen("FragmentCommunity", "CommunityActivity");
    }
}
