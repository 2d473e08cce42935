/*
 * Home tab of the skins list. It gives BaseSkinsFragment the category key MapAllSkins and the
 * fixed web address that getEmptyText returns, logs a screen view on each resume, and adds a menu
 * provider once its view exists.
 */
package com.welrator.boysskins.ui.tabs.home;

import runtime.Preconditions;

import app.skins3.BaseSkinsFragment;
import app.skins3.MenuHandler;

import analytics.Analytics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class HomeFragment extends BaseSkinsFragment {

    @Override
    public final String getSkinsCategory() {
        return "MapAllSkins";
    }

    @Override
    public final String getEmptyText() {
        return "https://api.skinhost.example/boys_v4?home";
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics.logScreen("HomeFragment", "MainActivity");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = this.getActivity();
        // This is skipped when the fragment is detached. The provider is tied to the view owner's
        // lifecycle, so it is removed with the view.
        if (activity != null) {
            activity.addMenuProvider(new MenuHandler(0,this), this.getViewOwner());
        }
    }

}
