/*
 * Opens the help and privacy screens the way the settings tab does: a row is clicked, and the
 * activity named by the recorded intent is built. Each test starts its own BackendServer and
 * points BackendHost.override at it. The help test checks the toolbar titles and the text the skin
 * help screen loads. The privacy test builds PrivacyActivity twice from one intent: first with the
 * server up, when the policy comes as loaded data, then with it stopped, when the bundled asset
 * page and the fallback card show. finally blocks stop the server and clear the override so later
 * tests start without them.
 */
package com.welrator.boysskins.settings;

import static com.welrator.boysskins.settings.SettingsTabTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_faq.HelpPackActivity;
import com.welrator.boysskins.activity_faq.HelpSkinActivity;
import com.welrator.boysskins.getconsent.PrivacyActivity;
import com.welrator.boysskins.net.BackendHost;
import com.welrator.boysskins.ui.UiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import server.BackendServer;

/** The help screens and the privacy policy, opened from the settings tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndPrivacyTest {

    /**
     * Clears earlier recorded starts first, so the intent returned is the one this click started.
     */
    private static Intent openRow(UiActivity activity, int row) {
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void helpScreensShowTheirText() throws Exception {
        BackendServer server = new BackendServer().start();
        BackendHost.override = server.baseUrl();
        try {
            UiActivity activity = SettingsTabTest.openSettingsTab();
            // The rate_row click starts HelpSkinActivity.
            HelpSkinActivity skin = Robolectric.buildActivity(HelpSkinActivity.class, openRow(activity, R.id.rate_row)).setup().get();
            // The help text arrives after setup, so the test waits for a non-empty title before
            // checking it.
            await(() -> ((TextView) ((app.binding.AppBarTextBinding) skin.binding).titleView).getText().length() > 0);
            assertEquals("Help", skin.toolbar.getTitle().toString());
            assertTrue(((app.binding.AppBarTextBinding) skin.binding).titleView.getText().toString().contains("BoysSkins(example)"));
            assertTrue(((app.binding.AppBarTextBinding) skin.binding).subtitleView.getText().toString().contains("Boys Skins"));

            HelpPackActivity pack = Robolectric.buildActivity(HelpPackActivity.class, openRow(activity, R.id.share_row)).setup().get();
            assertEquals("Skin packs help", pack.toolbar.getTitle().toString());
        } finally {
            BackendHost.override = null;
            server.stop();
        }
    }

    @Test
    public void privacyFromServerThenFromAsset() throws Exception {
        BackendServer server = new BackendServer().start();
        BackendHost.override = server.baseUrl();
        // Declared outside the try so the same intent can build the offline screen after the
        // server is stopped.
        Intent privacy;
        try {
            UiActivity activity = SettingsTabTest.openSettingsTab();
            privacy = openRow(activity, R.id.support_row);
            PrivacyActivity online = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
            ShadowWebView web = shadowOf(online.webView);
            await(() -> web.getLastLoadDataWithBaseURL() != null);
            assertTrue(web.getLastLoadDataWithBaseURL().data.contains("Privacy policy"));
            assertEquals(View.GONE, online.progressBar.getVisibility());
            assertEquals(View.GONE, online.fallbackCard.getVisibility());
        } finally {
            // Only the server is stopped here. The override still points at its address, so the
            // second build finds no server there.
            server.stop();
        }
        // The server is gone: the bundled copy, with the card saying so.
        try {
            PrivacyActivity offline = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
            ShadowWebView web = shadowOf(offline.webView);
            await(() -> web.getLastLoadedUrl() != null);
            // With no server, the page comes from the app's bundled asset instead of loaded data.
            assertEquals("file:///android_asset/privacy.html", web.getLastLoadedUrl());
            assertEquals(View.VISIBLE, offline.fallbackCard.getVisibility());
            assertEquals(View.GONE, offline.progressBar.getVisibility());
        } finally {
            BackendHost.override = null;
        }
    }
}
