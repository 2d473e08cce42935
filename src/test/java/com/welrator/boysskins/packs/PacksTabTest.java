package com.welrator.boysskins.packs;

import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import app.skins.ui.SkinEditDialog;
import app.skins4.SelviRioFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.streak.BackendRule;
import com.welrator.boysskins.ui.UiActivity;
import com.welrator.boysskins.ui.tabs.skinpaks.NavFragmentSelviRio;

import entity.SkinPack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The packs tab from the app's start: the packs stored in Room are listed by name, the list's
 * "new pack" row makes a pack (through the new-pack dialog) that then shows in the list, and a long
 * press on a pack deletes it after the confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class PacksTabTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void storedPacksAreListedANewPackJoinsThemAndALongPressDeletesOne() throws Exception {
        backend.start();
        createPack("Castle");
        createPack("Knights");
        UiActivity activity = Robolectric.buildActivity(UiActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_options_layout)).setSelectedItemId(R.id.navigation_support);
        SelviRioFragment[] page = new SelviRioFragment[1];
        waitFor(() -> (page[0] = packsPage(activity)) != null);
        RecyclerView list = page[0].getView().findViewById(R.id.cosmetic_recycler);
        waitFor(() -> names(list).containsAll(List.of("Castle", "Knights")));

        list.scrollToPosition(0);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        SkinEditDialog[] dialog = new SkinEditDialog[1];
        waitFor(() -> (dialog[0] = (SkinEditDialog) page[0].getChildFragmentManager()
                .findFragmentByTag("DialogNewNorvatra")) != null && dialog[0].skinNameInput != null);
        dialog[0].skinNameInput.setText("Dragons");
        dialog[0].saveButton.performClick();
        waitFor(() -> names(list).contains("Dragons") && !dialog[0].isAdded());
        assertTrue(names(list).containsAll(List.of("Castle", "Knights")));

        // A long press on a pack, then the confirm, deletes it.
        longPress(list, "Knights");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !names(list).contains("Knights"));
        assertTrue(names(list).containsAll(List.of("Castle", "Dragons")));
    }

    /** The packs list page of the packs tab, once its view is made. */
    private static SelviRioFragment packsPage(UiActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        Fragment tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
        Fragment first = tab instanceof NavFragmentSelviRio ? ((NavFragmentSelviRio) tab).page(0) : null;
        return first instanceof SelviRioFragment && first.getView() != null ? (SelviRioFragment) first : null;
    }

    /** The pack names the list's rows show, in order. */
    private static List<String> names(RecyclerView list) {
        return new ArrayList<>(rows(list).keySet());
    }

    /** The list's pack rows by the name they show, each row scrolled into view. */
    private static Map<String, RecyclerView.ViewHolder> rows(RecyclerView list) {
        Map<String, RecyclerView.ViewHolder> rows = new LinkedHashMap<>();
        for (int position = 1; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            if (row != null) rows.put(String.valueOf(((TextView) row.itemView.findViewById(R.id.pack_item_name)).getText()), row);
        }
        return rows;
    }

    /**
     * Long-presses the row that shows this name as soon as it is found: a late list update may bind
     * the rows to other packs, and a row's press acts on the pack it shows now.
     */
    private static void longPress(RecyclerView list, String name) {
        for (int position = 1; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            if (row != null && name.contentEquals(((TextView) row.itemView.findViewById(R.id.pack_item_name)).getText())) {
                row.itemView.performLongClick();
                return;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    private static void createPack(String name) throws Exception {
        App.backgroundExecutor.submit(() -> DBUtil.performBlocking(App.database, false, true,
                c -> App.database.norvaTraDao().packAdapter.insertAndReturnId((SQLiteConnection) c,
                        new SkinPack(0, name, null, null, System.currentTimeMillis())))).get();
    }
}
