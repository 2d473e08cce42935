/*
 * Shows the privacy policy in a WebView under a toolbar with an up button. onCreate first copies
 * the binding's views into fields and installs an insets listener. It then takes one of two paths,
 * chosen by App.appState.isConnected. When connected, it queues a Volley GET for the remote page
 * on App.requestQueue, with ResponseCallback objects bound to this activity as both the success
 * and error listeners. When offline, it loads the bundled asset copy right away and shows the
 * fallback card.
 */
package com.welrator.boysskins.getconsent;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.WebCardBindingBase;
import dispatch.ResponseCallback;
import app.dispatch2.TaskDispatcher;

import androidx.core.view.ViewCompat;

import androidx.databinding.DataBindingUtil;

import com.welrator.boysskins.utils.ui.SystemBars;
import com.google.android.material.appbar.AppBarLayout;
import com.welrator.boysskins.App;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.StringRequest;

public class PrivacyActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    public WebCardBindingBase binding;
    public WebView webView;
    public ScrollView scrollView;
    public CardView fallbackCard;
    public ProgressBar progressBar;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SystemBars.enableEdgeToEdge(this, Boolean.TRUE);
        super.onCreate(savedInstanceState);
        // The data-binding call inflates the layout, sets it as the content view and returns the
        // generated binding, which is cast to the shared WebCardBindingBase type.
        binding = (WebCardBindingBase) DataBindingUtil.setContentView(this, 2131492897);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        webView = binding.webView;
        scrollView = binding.scrollView;
        progressBar = binding.progressBar;
        fallbackCard = binding.cardView;
        AppBarLayout appBar= binding.appBarLayout;
        CoordinatorLayout common=binding.coordinatorLayout;
        ViewCompat.setOnApplyWindowInsetsListener(common,new TaskDispatcher(0,this,appBar));
        // These are the starting states while a request is pending: the fallback card is hidden
        // and the spinner is shown. The offline branch below reverses both.
        fallbackCard.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        if (App.appState.isConnected){
            // In Volley, method 0 is GET. The success listener and the error listener are two
            // separate ResponseCallback instances, each holding this activity.
            StringRequest stringRequest = new StringRequest(0,"https://api.skinapp.example/privacy.html", new ResponseCallback(this),new ResponseCallback(this));
            App.requestQueue.add(stringRequest);
        } else {
            // Nothing is left pending on this path, so the spinner is hidden here, and the
            // fallback card is shown together with the local copy.
            webView.loadUrl("file:///android_asset/privacy.html");
            fallbackCard.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /** The scrolling content under the app bar, which the insets listener (TaskDispatcher kind 0) pads. */
    public final ScrollView getContentView() {
        return scrollView;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate. Returning true marks the event as
        // handled, so the superclass never sees it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
