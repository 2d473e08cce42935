// Not compiled yet: the classes it drives wait on the merged dispatchers (app/dispatch/LambdaDispatcher,
// app/callbacks/CallbackDispatcher, app/dispatch2/TaskDispatcher) and the binder mapper. Passed against
// throwaway stand-ins of those; move it to src/test/java once they are in the build.
package com.welrator.boysskins.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welrator.boysskins.activity_faq.HelpPackActivity;
import com.welrator.boysskins.activity_faq.HelpSkinActivity;
import com.welrator.boysskins.getconsent.PrivacyActivity;
import com.welrator.boysskins.net.BackendHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HelpAndPrivacyTest {

    @Test
    public void helpScreensShowTheirText() {
        HelpSkinActivity skin = Robolectric.setupActivity(HelpSkinActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Help", skin.toolbar.getTitle().toString());
        TextView title = ((app.binding.AppBarTextBinding) skin.binding).titleView;
        TextView subtitle = ((app.binding.AppBarTextBinding) skin.binding).subtitleView;
        assertTrue(title.getText().toString().contains("BoysSkins(example)"));
        assertTrue(subtitle.getText().toString().contains("Boys Skins"));

        HelpPackActivity pack = Robolectric.setupActivity(HelpPackActivity.class);
        assertEquals("Skin packs help", pack.toolbar.getTitle().toString());
    }

    @Test
    public void privacyFromServerThenFromAsset() throws Exception {
        BackendServer server = new BackendServer().start();
        BackendHost.override = server.baseUrl();
        try {
            PrivacyActivity online = Robolectric.setupActivity(PrivacyActivity.class);
            ShadowWebView web = shadowOf(online.webView);
            for (int i = 0; i < 300 && web.getLastLoadDataWithBaseURL() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue(web.getLastLoadDataWithBaseURL().data.contains("Privacy policy"));
            assertEquals(View.GONE, online.progressBar.getVisibility());
            assertEquals(View.GONE, online.fallbackCard.getVisibility());
        } finally {
            server.stop();
        }
        PrivacyActivity offline = Robolectric.setupActivity(PrivacyActivity.class);
        ShadowWebView web = shadowOf(offline.webView);
        for (int i = 0; i < 300 && web.getLastLoadedUrl() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("file:///android_asset/privacy.html", web.getLastLoadedUrl());
        assertEquals(View.VISIBLE, offline.fallbackCard.getVisibility());
        assertEquals(View.GONE, offline.progressBar.getVisibility());
    }
}
