package com.welrator.boysskins.getconsent;

import android.os.Bundle;
import android.support.v4.media.session.a_2;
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

import B1.Q_2;

import L1.f_2;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.welrator.boysskins.App;

import j.g_2;

import o3.d_2;

public class PrivacyActivity extends g_2 {
    public static final int DEFAULT_STATE = 0;
    public WebCardBindingBase binding;
    public WebView webView;
    public ScrollView scrollView;
    public CardView fallbackCard;
    public ProgressBar progressBar;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        I1_2.a(this, Boolean.TRUE);
        super.onCreate(savedInstanceState);
        // The cast relies on this layout inflating to a WebCardBindingBase, and every view field
        // below is read from it.
        binding = (WebCardBindingBase) f_2.c(this, 2131492897);
        x(binding.toolbar);
        if (p() != null) {
            p().P(true);
            p().Q();
        }
        webView = binding.webView;
        scrollView = binding.scrollView;
        progressBar = binding.progressBar;
        fallbackCard = binding.cardView;
        AppBarLayout appBar= binding.appBarLayout;
        CoordinatorLayout common=binding.coordinatorLayout;
        Q_2.k(common,new TaskDispatcher(0,this,appBar));
        // Start with the fallback hidden and the spinner showing. Only the branch below that loads
        // the local asset switches them back straight away.
        fallbackCard.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        if (a_2.O(getApplication())){
            // The same callback class, bound to this activity, is passed as both the response and
            // the error listener.
            d_2 stringRequest = new d_2(0,"https://api.skinapp.example/privacy.html", new ResponseCallback(this),new ResponseCallback(this));
            App.requestQueue.a(stringRequest);
        } else {
            // No request is queued on this path, so the bundled page and fallback card are shown
            // and the spinner is hidden here.
            webView.loadUrl("file:///android_asset/privacy.html");
            fallbackCard.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
