package com.welrator.boysskins.ui.tabs.my_skins;

import static com.welrator.boysskins.streak.Screens.waitFor;

import androidx.fragment.app.Fragment;
import androidx.room.util.DBUtil;

import app.skin.db.AddFavoriteTask;
import app.skin.db.SkinInsertTask;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.ui.UiActivity;

import favorite.FavoriteFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import model.SkinItem;

import org.robolectric.Robolectric;

/** The My skins tab as a user reaches it: the app starts, the tab is chosen, its favourites page shows. */
final class MySkinsTab {
    private MySkinsTab() {
    }

    /** Starts the app and waits for the start-up streak heartbeat (one at a time in the process). */
    static UiActivity start() throws InterruptedException {
        UiActivity activity = Robolectric.buildActivity(UiActivity.class).setup().get();
        waitFor(() -> ((App) activity.getApplication()).streakManager.getUpdates().getValue() != null);
        return activity;
    }

    /** A server skin cached under name, then favourited as the heart button does. */
    static void favourite(int webId, String name) throws Exception {
        SkinItem item = new SkinItem();
        item.setWebId(webId);
        item.setCategory("Web");
        item.setName(name);
        int id = App.backgroundExecutor.submit(() -> ((Number) DBUtil.performBlocking(App.database, false, true,
                new SkinInsertTask(App.database.skinItemDao(), item, 0))).intValue()).get();
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new AddFavoriteTask(id, null, 0));
        while (!job.isCompleted()) Thread.sleep(10);
    }

    /** Chooses the My skins tab and returns its favourites page (the pager's first page) once shown. */
    static FavoriteFragment open(UiActivity activity) throws InterruptedException {
        ((BottomNavigationView) activity.findViewById(R.id.nav_options_layout)).setSelectedItemId(R.id.navigation_rating);
        FavoriteFragment[] page = new FavoriteFragment[1];
        waitFor(() -> {
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
            Fragment tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
            Fragment first = tab instanceof NavFragmentMySkins ? tab.getChildFragmentManager().findFragmentByTag("f0") : null;
            page[0] = first instanceof FavoriteFragment && first.getView() != null ? (FavoriteFragment) first : null;
            return page[0] != null;
        });
        return page[0];
    }
}
