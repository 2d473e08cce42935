package com.welrator.boysskins.community;

import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.community.CommunityFragment;
import app.gallery.ControlAdapter;

import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_community.CommunityActivity;
import com.welrator.boysskins.net.BackendHost;
import com.welrator.boysskins.ui.UiActivity;
import com.welrator.boysskins.ui.tabs.my_skins.MySkinsTab;

import favorite.MainFragment;

import java.io.File;

import model.SkinItem;

import org.junit.After;
import org.junit.Test;
import org.junit.Rule;
import com.welrator.boysskins.streak.BackendRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;


import search.QueryTextHandler;
import server.BackendServer;

/** The community browser against the backend replacement: pages, a search, the empty state, a pick that becomes a custom skin. */
@RunWith(RobolectricTestRunner.class)
public class CommunityBrowserTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private BackendServer server;

    @Test
    public void browsePageSearchAndPick() throws Exception {
        server = backend.start();
        // Opened from the app's start: My skins, the custom skins page, its add button, "Community".
        UiActivity ui = MySkinsTab.start();
        MainFragment custom = MySkinsTab.openCustomSkins(ui);
        MySkinsTab.openCreateSheet(custom).binding.communityButton.performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult opened = shadowOf(ui).getNextStartedActivityForResult();
        assertEquals(CommunityActivity.class.getName(), opened.intent.getComponent().getClassName());
        CommunityActivity activity = Robolectric.buildActivity(CommunityActivity.class, opened.intent).setup().get();
        CommunityFragment fragment = (CommunityFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.section_content);

        // The banner (the ads stand-in's placeholder) is put in its place once loaded, and shown.
        waitFor(() -> activity.banAdsLayout.getChildCount() == 1
                && activity.banAdsLayout.getChildAt(0) instanceof com.google.android.gms.ads.AdView
                && activity.banAdsLayout.getVisibility() == android.view.View.VISIBLE);

        // The first page, then the rest when the list is scrolled to its end.
        waitFor(() -> fragment.getAdapterRecent().items.size() == BackendServer.PAGE_SIZE);
        fragment.getRecyclerView().scrollToPosition(BackendServer.PAGE_SIZE);
        waitFor(() -> fragment.getAdapterRecent().items.size() == BackendServer.SEED_COUNT);

        // A search by a skin's name narrows the list to it.
        String name = server.skin(1007).name;
        new QueryTextHandler(7, activity).onQueryTextSubmit(name);
        waitFor(() -> fragment.getAdapterRecent().items.stream().allMatch(s -> ((SkinItem) s).getName().contains(name))
                && fragment.getAdapterRecent().items.stream().anyMatch(s -> ((SkinItem) s).getWebId() == 1007));

        // A search with no match shows the footer's empty text.
        new QueryTextHandler(7, activity).onQueryTextSubmit("nothing-like-this");
        waitFor(() -> fragment.getAdapterRecent().items.isEmpty() && fragment.footerAdapter.mode == 13);
        RecyclerView list = fragment.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        TextView empty = list.findViewById(R.id.page_desc);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No skins match this search", empty.getText().toString());

        // Back to the full list, and a tap on a skin returns it with its bitmap: it becomes a custom skin.
        new QueryTextHandler(7, activity).onQueryTextSubmit(name);
        waitFor(() -> !fragment.getAdapterRecent().items.isEmpty());
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertNotNull(result.getParcelableExtra("bitmapItem"));
        String picked = ((SkinItem) result.getParcelableExtra("skinItem")).getName();
        shadowOf(ui).receiveResult(opened.intent, Activity.RESULT_OK, result);
        waitFor(() -> custom.getAdapterSaved().getItemCount() == 1);
        SkinItem saved = custom.getAdapterSaved().items.get(0);
        assertEquals(picked, saved.getName());
        assertTrue(new File(ui.getFilesDir(), "saved_skins/" + saved.getFileName() + ".png").exists());
    }

}
