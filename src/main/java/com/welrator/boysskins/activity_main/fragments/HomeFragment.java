package com.welrator.boysskins.activity_main.fragments;

import analytics.ScreenTracker;

import base.BaseFragment;

public class HomeFragment extends BaseFragment {

    /**
     * Final, so no subclass can override this and skip the screen report.
     */
    @Override
    public final void onShow() {
        super.onShow();
        // Reports this screen together with its host activity
        ScreenTracker.trackScreen("HomeFragment", "MainActivity");
    }

}
