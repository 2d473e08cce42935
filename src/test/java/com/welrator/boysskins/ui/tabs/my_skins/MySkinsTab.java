package com.welrator.boysskins.ui.tabs.my_skins;

import static com.welrator.boysskins.streak.Screens.waitFor;

import androidx.fragment.app.Fragment;
import androidx.room.util.DBUtil;

import app.skin.db.AddFavoriteTask;
import app.skin.db.SkinInsertTask;
import app.skins2.CreateTypeBottomSheet;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.ui.UiActivity;

import favorite.FavoriteFragment;
import favorite.MainFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import android.graphics.Bitmap;

import com.welrator.boysskins.activity_skin.DetailScreen;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;

import java.io.File;
import java.io.FileOutputStream;

import model.SkinItem;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The My skins tab as a user reaches it: the app starts, the tab is chosen, its favourites page shows. */
public final class MySkinsTab {
    private MySkinsTab() {
    }

    /** Starts the app and waits for the start-up streak heartbeat (one at a time in the process). */
    public static UiActivity start() throws InterruptedException {
        UiActivity activity = Robolectric.buildActivity(UiActivity.class).setup().get();
        waitFor(() -> ((App) activity.getApplication()).streakManager.getUpdates().getValue() != null);
        return activity;
    }

    /** A server skin cached under name, then favourited as the heart button does. */
    public static void favourite(int webId, String name) throws Exception {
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
    public static FavoriteFragment open(UiActivity activity) throws InterruptedException {
        ((BottomNavigationView) activity.findViewById(R.id.nav_options_layout)).setSelectedItemId(R.id.navigation_rating);
        FavoriteFragment[] page = new FavoriteFragment[1];
        waitFor(() -> {
            Fragment tab = shownTab(activity);
            Fragment first = tab instanceof NavFragmentMySkins ? tab.getChildFragmentManager().findFragmentByTag("f0") : null;
            page[0] = first instanceof FavoriteFragment && first.getView() != null ? (FavoriteFragment) first : null;
            return page[0] != null;
        });
        return page[0];
    }

    /** The bottom bar's tab shown now, once its view is made (else null). */
    static Fragment shownTab(UiActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        Fragment tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return tab != null && tab.getView() != null ? tab : null;
    }

    /** Chooses the My skins tab, then its second page, the custom skins list, and returns it once shown. */
    public static MainFragment openCustomSkins(UiActivity activity) throws InterruptedException {
        NavFragmentMySkins skins = (NavFragmentMySkins) open(activity).getParentFragment();
        skins.tabLayout.getTabAt(1).select();
        MainFragment[] page = new MainFragment[1];
        waitFor(() -> {
            Fragment second = skins.getChildFragmentManager().findFragmentByTag("f1");
            page[0] = second instanceof MainFragment && second.getView() != null ? (MainFragment) second : null;
            return page[0] != null;
        });
        return page[0];
    }

    /** Taps the custom skins list's add button and returns the create sheet once shown. */
    public static CreateTypeBottomSheet openCreateSheet(MainFragment page) throws InterruptedException {
        page.getAddSkinBtn().performClick();
        CreateTypeBottomSheet[] sheet = new CreateTypeBottomSheet[1];
        waitFor(() -> {
            Fragment shown = page.getParentFragment().getChildFragmentManager().findFragmentByTag("SmallBottomSheet");
            sheet[0] = shown instanceof CreateTypeBottomSheet && shown.getView() != null ? (CreateTypeBottomSheet) shown : null;
            return sheet[0] != null;
        });
        return sheet[0];
    }

    /**
     * A skin the user made: a Custom row with a 64x64 PNG (a diagonal line in shades) in
     * files/saved_skins; the custom skins page lists it and a tap on its card opens its screen.
     */
    public static SingleSkinActivity openCustomSkin(UiActivity activity, String fileName, String name, String model) throws Exception {
        SkinItem mine = new SkinItem();
        mine.setCategory("Custom");
        mine.setName(name);
        mine.setModel(model);
        mine.setFileName(fileName);
        mine.setTime(System.currentTimeMillis());
        Bitmap texture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 64; x++) {
            texture.setPixel(x, x, 0xff000000 | (x * 0x030507));
        }
        File dir = new File(activity.getFilesDir(), "saved_skins");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName + ".png"))) {
            texture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        App.backgroundExecutor.submit(() -> DBUtil.performBlocking(App.database, false, true,
                new SkinInsertTask(App.database.skinItemDao(), mine, 0))).get();
        MainFragment page = openCustomSkins(activity);
        waitFor(() -> page.getAdapterSaved().getItemCount() == 1
                && page.recyclerView.findViewHolderForAdapterPosition(0) != null);
        page.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        return DetailScreen.open(Shadows.shadowOf(activity).getNextStartedActivityForResult().intent);
    }
}
