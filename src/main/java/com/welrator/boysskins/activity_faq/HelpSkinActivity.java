/*
 * Shows a help screen whose app bar carries formatted text. It does the same edge-to-edge, toolbar
 * and insets setup as the other help screen. It then formats a subtitle from a skin-name string
 * resource and a title from a fixed author string, and pushes both into the data-bound layout. The
 * subtitle is written straight into the binding's field, flagged dirty and rebound, while the
 * title goes through the binding's setter. Home closes the screen.
 */
package com.welrator.boysskins.activity_faq;

import viewcompat.InsetsHelper;
import viewcompat.ViewTagStore;

import bindingutil.DataBindingHelper;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.binding.AppBarTextBinding;
import app.binding.AppBarTextBindingBase;
import app.callbacks.CallbackDispatcher;

import com.welrator.boysskins.utils.ui.SystemBars;
import com.google.android.material.appbar.AppBarLayout;

import baseui.BaseActivity;

import java.util.WeakHashMap;

public class HelpSkinActivity extends BaseActivity {

    public static final int defaultIndex = 0;
    public AppBarTextBindingBase binding;
    public String skinName;
    public String author;

    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SystemBars.enableEdgeToEdge(this, true);
        super.onCreate(savedInstanceState);

        binding = (AppBarTextBindingBase) DataBindingHelper.setContentView(this, 2131492895);

        toolbar = binding.toolbar;
        toolbar.setNavigationIcon(2131231035);
        toolbar.setTitle(2131951701);
        setSupportActionBar(toolbar);

        skinName = getString(2131951674);
        author = "BoysSkins(example)";

        // String.format puts each single argument where its resource has a format specifier:
        // skinName goes into the subtitle and author into the title. A resource without a
        // specifier simply ignores the extra argument.
        String subtitle = String.format(getString(2131952121), skinName);
        String title = String.format(getString(2131952124), author);

        AppBarTextBinding appBarTextBinding = (AppBarTextBinding) binding;
        appBarTextBinding.subtitle = subtitle;
        // Bit 2 is set while holding the binding's own lock, matching how a generated data binding
        // guards its dirty flags. This way a rebind sees the flag and the new subtitle together.
        synchronized (appBarTextBinding) {
            appBarTextBinding.dirtyFlags |= 2L;
        }
        // The rebind is requested only after the field and its dirty bit are in place, so the
        // pending rebind reads the new subtitle.
        appBarTextBinding.setVariable(23);
        appBarTextBinding.requestRebind();
        binding.setTitle(title);

        NestedScrollView scrollView = binding.scrollView;
        AppBarLayout appBarLayout = binding.appBarLayout;
        CoordinatorLayout coordinatorLayout = binding.coordinatorLayout;
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, appBarLayout, scrollView, 16);
        WeakHashMap weakHashMap = ViewTagStore.viewMap;
        InsetsHelper.setOnApplyWindowInsetsListener(coordinatorLayout, callbackDispatcher);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
