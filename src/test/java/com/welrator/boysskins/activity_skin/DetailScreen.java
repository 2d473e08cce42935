package com.welrator.boysskins.activity_skin;

import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.skins3.BaseSkinsFragment;

import com.welrator.boysskins.R;
import com.welrator.boysskins.net.BackendHost;
import com.welrator.boysskins.ui.UiActivity;
import com.welrator.boysskins.ui.tabs.home.HomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

/** The detail screen as a user reaches it: the app starts and the first skin of the home grid is tapped. */
public final class DetailScreen {
    private DetailScreen() {
    }

    /** Starts the app on server and returns the intent the tap on the first home card starts. */
    public static Intent tapFirstHomeSkin(BackendServer server) throws InterruptedException {
        BackendHost.override = server.baseUrl();
        UiActivity activity = Robolectric.buildActivity(UiActivity.class).setup().get();
        BaseSkinsFragment[] home = new BaseSkinsFragment[1];
        waitFor(() -> {
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
            Fragment tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
            home[0] = tab instanceof HomeFragment && tab.getView() != null ? (BaseSkinsFragment) tab : null;
            RecyclerView.ViewHolder first = home[0] == null ? null : home[0].recyclerView.findViewHolderForAdapterPosition(0);
            return first != null && home[0].skinsAdapter.getItemCount() == BackendServer.SEED_COUNT
                    // The title is bound at once; the stats come with the skin's row, which a tap needs.
                    && !"-".contentEquals(((TextView) first.itemView.findViewById(R.id.skin_stats)).getText());
        });
        home[0].recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleSkinActivity.class.getName(), open.getComponent().getClassName());
        return open;
    }

    /** Opens what the tap started. */
    public static SingleSkinActivity open(Intent open) {
        SingleSkinActivity a = Robolectric.buildActivity(SingleSkinActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    public static SingleSkinActivity openFirstSkin(BackendServer server) throws InterruptedException {
        return open(tapFirstHomeSkin(server));
    }

}
