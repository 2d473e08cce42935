/*
 * Shows a help screen whose layout is filled through data binding. onCreate inflates the layout,
 * installs the toolbar as the action bar and passes two formatted strings to the binding. On newer
 * platforms it also hands window insets to a listener built from the app bar and scroll view.
 * Tapping the toolbar's back icon closes the screen.
 */
package com.welrator.boysskins.activity_faq;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.welrator.boysskins.R;

import insets.ScrollInsetsListener;

import databinding.ActivityHelpBinding;

public class HelpActivity extends AppCompatActivity {

    public ActivityHelpBinding binding;

    public String appName;
    public String authorName;
    public static final int ZERO_VALUE = 0;

    public Toolbar toolbar;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);

        toolbar = binding.toolbar;
        toolbar.setNavigationIcon(R.drawable.baseline_arrow_back_24); //back button
        toolbar.setTitle(R.string.bar_title_help);
        setSupportActionBar(toolbar);

        appName = getString(R.string.app_name);
        authorName = "BoysSkins(example-dev)";

        // The resource text is a format pattern: its placeholder is replaced by the app_name
        // string.
        String title = String.format(getString(R.string.item_help_change_theme_text), appName);
        binding.setChangeTheme(title);

        String copyRights  = String.format(getString(R.string.item_help_the_author), authorName);
        binding.setCopyRights(copyRights);


        // The insets listener is attached only from VANILLA_ICE_CREAM onward; below that no
        // listener is set here.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM){
            AppBarLayout appBarLayout = binding.appBarHelp;
            NestedScrollView nestedScrollView = binding.nsHelpActivity;

            // The listener is set on the decor view so it receives the whole window's insets.
            View rootView = getWindow().getDecorView();

            ScrollInsetsListener scrollInsetsListener = new ScrollInsetsListener(appBarLayout, nestedScrollView);
            rootView.setOnApplyWindowInsetsListener(scrollInsetsListener);

        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The navigation icon set in onCreate reports android.R.id.home when tapped, so this ends
        // the activity.
        if(item.getItemId() == android.R.id.home){ //backButton

            finish();
        }
        return true;
    }
}
