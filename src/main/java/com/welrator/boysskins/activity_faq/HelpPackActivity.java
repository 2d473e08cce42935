/*
 * Shows a static help screen. It turns on edge-to-edge drawing, inflates a data-bound layout and
 * installs its toolbar as the action bar with a navigation icon and title. It then hands
 * InsetsHelper a CallbackDispatcher built from the app bar and scroll view for the coordinator
 * layout, and the toolbar's home button closes the screen.
 */
package com.welrator.boysskins.activity_faq;

import viewcompat.InsetsHelper;
import viewcompat.ViewTagStore;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import bindingutil.DataBindingHelper;
import app.callbacks.CallbackDispatcher;
import databinding.HelpPackBinding;

import com.welrator.boysskins.utils.ui.SystemBars;
import com.google.android.material.appbar.AppBarLayout;

import baseui.BaseActivity;

import java.util.WeakHashMap;

public class HelpPackActivity extends BaseActivity {

    public static final int defaultIndex = 0;
    public HelpPackBinding binding;

    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SystemBars.enableEdgeToEdge(this, true);
        super.onCreate(savedInstanceState);

        binding = (HelpPackBinding) DataBindingHelper.setContentView(this, 2131492894);

        toolbar = binding.toolbar;
        toolbar.setNavigationIcon(2131231035);
        toolbar.setTitle(2131952093);
        setSupportActionBar(toolbar);

        NestedScrollView scrollView = binding.scrollView;
        AppBarLayout appBarLayout = binding.appBarLayout;
        CoordinatorLayout coordinatorLayout = binding.coordinatorLayout;
        // The dispatcher gets the app bar and scroll view it works on. Its last argument differs
        // on each screen that builds one: 15 here, and 16 and 17 in the other activities.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, appBarLayout, scrollView, 15);
        WeakHashMap weakHashMap = ViewTagStore.viewMap;
        InsetsHelper.setOnApplyWindowInsetsListener(coordinatorLayout, callbackDispatcher);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        // Every menu item is reported as handled, but only home has an effect, ending the
        // activity.
        return true;
    }
}
