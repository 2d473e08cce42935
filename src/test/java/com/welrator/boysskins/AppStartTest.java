package com.welrator.boysskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.emoji2.text.EmojiCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import app.skins3.BaseSkinsFragment;

import com.bumptech.glide.Glide;

import com.welrator.boysskins.net.BackendHost;
import com.welrator.boysskins.ui.UiActivity;
import com.welrator.boysskins.ui.tabs.home.HomeFragment;

import java.io.File;
import java.util.concurrent.TimeUnit;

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

    /**
     * The start's housekeeping: the start-up provider sets EmojiCompat up, and its font load then
     * runs (BackgroundTask kind 5 at the app's start, or the initializer after the first resume;
     * with no font provider here it fails); the home cards' pictures, named at one of the code's
     * hosts, come through the app's Glide module: its Volley loader sends them to the server
     * through BackendHost, with its queue's cache in volley_glide.
     */
    @Test
    public void emojiSetUpRunsAndImagesLoadThroughTheAppGlideModule() throws Exception {
        BackendServer server = new BackendServer().start();
        BackendHost.override = server.baseUrl();
        server.setImageBase("https://storage.example");
        // The manifest's start-up provider, which Robolectric does not create itself.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.welrator.boysskins.androidx-startup");
        try {
            UiActivity activity = Robolectric.buildActivity(UiActivity.class).setup().get();
            // EmojiCompatInitializer loads half a second after the first resume.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            com.welrator.boysskins.streak.Screens.waitFor(() -> {
                Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
                Fragment tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
                RecyclerView.ViewHolder first = tab instanceof HomeFragment && tab.getView() != null
                        ? ((BaseSkinsFragment) tab).recyclerView.findViewHolderForAdapterPosition(0) : null;
                return first != null && ((ImageView) first.itemView.findViewById(R.id.skin_preview)).getDrawable() instanceof BitmapDrawable
                        && EmojiCompat.isConfigured() && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_FAILED;
            });
            // Glide stays built on the app of the test that first used it.
            assertTrue(new File(Glide.get(activity).getContext().getCacheDir(), "volley_glide").isDirectory());
        } finally {
            BackendHost.override = null;
            server.stop();
        }
    }
}
