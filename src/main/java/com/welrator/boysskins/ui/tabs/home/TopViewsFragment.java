/*
 * Top-views tab of the skins list. It gives BaseSkinsFragment the category key MapTopViews and the
 * fixed web address that getEmptyText returns, logs a screen view on each resume, and adds
 * MenuHandler kind 2 once its view exists.
 */
package com.welrator.boysskins.ui.tabs.home;

import runtime.Preconditions;

import app.skins3.BaseSkinsFragment;
import app.skins3.MenuHandler;

import analytics.Analytics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class TopViewsFragment extends BaseSkinsFragment {

    @Override
    public final String getSkinsCategory() {
        return "MapTopViews";
    }

    @Override
    public final String getEmptyText() {
        return "https://api.skinhost.example/boys_v4?top_views";
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics.logScreen("TopViewsFragment", "MainActivity");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = this.getActivity();
        // This is skipped when the fragment is detached. The provider follows the view owner's
        // lifecycle, so it goes away with the view.
        if (activity != null) {
            activity.addMenuProvider(new MenuHandler(2, this), this.getViewOwner());
        }
    }

}
