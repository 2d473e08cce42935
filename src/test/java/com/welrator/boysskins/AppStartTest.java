package com.welrator.boysskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;

import com.welrator.boysskins.net.BackendHost;
import com.welrator.boysskins.ui.UiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /** The view-model factory and Compose's dispatcher flags outlive a test: see Screens.resetSharedState. */
    @org.junit.Before
    @org.junit.After
    public void resetSharedState() throws ReflectiveOperationException {
        com.welrator.boysskins.streak.Screens.resetSharedState();
    }

    @Test
    public void appStarts() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(App.database.skinItemDao());
        assertNotNull(app.adsManager);
    }

    @Test
    public void mainScreenStarts() throws Exception {
        BackendServer server = new BackendServer().start();
        BackendHost.override = server.baseUrl();
        try {
            UiActivity activity = Robolectric.buildActivity(UiActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
            assertTrue(activity.findViewById(R.id.toolbar).isShown());
            assertTrue(activity.findViewById(R.id.nav_options_layout).isShown());
        } finally {
            BackendHost.override = null;
            server.stop();
        }
    }
}
