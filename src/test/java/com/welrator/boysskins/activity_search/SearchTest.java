/*
 * Runs the search coroutine on a SkinListViewModel bound to an inflated activity_search layout
 * inside a plain AppCompatActivity, without SearchActivity itself. Two skinItems rows are inserted
 * first. search then sets the view model's fields, launches SearchCoroutine in the view model's
 * scope, and idles the main looper until the state leaves Loading. The checks read the result
 * list, the Loaded or Empty state, and which of the message and list is visible.
 */
package com.welrator.boysskins.activity_search;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.aijob.LoadState;
import app.aijob.SkinListViewModel;
import app.binding.SearchListBinding;

import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.net.BackendHost;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import model.SkinItem;

import org.junit.After;
import org.junit.Test;
import org.junit.Rule;
import com.welrator.boysskins.streak.BackendRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.stream.Collectors;

import server.BackendServer;
import tasks.SearchCoroutine;

/** The search screen's search: cached rows and the server's matches, and the empty state. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Owns the backend replacement; start returns the running server.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    private BackendServer server;

    @Test
    public void aQueryShowsCachedThenServerMatchesAndNoMatchShowsTheMessage() throws Exception {
        server = backend.start();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Cached: an own skin and a copy of the server's "Green Ninja" (webId 1003).
        String insert = "INSERT INTO skinItems (webId, time, category, name, model, views, uploads, favorites,"
                + " inFavs, saved, saveTime, favTime, hd, block) VALUES (?, 0, ?, ?, 'Steve', '0', '0', '0', 0, 1, 0, 0, 0, 0)";
        // A Custom row with webId 0, standing for a skin of the user's own.
        App.database.getOpenHelper().getWritableDatabase().execSQL(insert, new Object[] {0, "Custom", "My ninja"});
        // A Web row carrying the server skin's webId 1003. The results list 1003 once, so the
        // server's copy of this skin is not added again.
        App.database.getOpenHelper().getWritableDatabase().execSQL(insert, new Object[] {1003, "Web", "Green Ninja"});

        SearchListBinding binding = new SearchListBinding(activity.getLayoutInflater().inflate(R.layout.activity_search, null));
        // Scoped to the activity; it is the same view model the binding observes.
        SkinListViewModel viewModel = new ViewModelProvider(activity).get(SkinListViewModel.class);
        binding.viewModel = viewModel;
        // Without a lifecycle owner, the binding would not react to LiveData changes and the
        // visibility checks would not change.
        binding.setLifecycleOwner(activity);
        activity.setContentView(binding.getRoot());

        search(viewModel, "ninja");
        List<String> names = ((List<SkinItem>) viewModel.skinsList.getValue()).stream()
                .map(s -> s.getWebId() + " " + s.getName()).collect(Collectors.toList());
        // Cached rows come first in insertion order. The server's other matches follow with web
        // ids falling: 1023, 1018, 1013, 1008.
        assertEquals(List.of("0 My ninja", "1003 Green Ninja", "1023 Red Ninja", "1018 Golden Ninja",
                "1013 Frost Ninja", "1008 Blue Ninja"), names);
        assertEquals(View.VISIBLE, binding.swipeRefresh.getVisibility());
        assertEquals(View.GONE, binding.messageText.getVisibility());

        // A query with no match leaves Loading for Empty, which swaps the message and the list.
        search(viewModel, "no such skin");
        assertEquals(LoadState.Empty, viewModel.skinsState.getValue());
        assertEquals(View.VISIBLE, binding.messageText.getVisibility());
        assertEquals(View.GONE, binding.swipeRefresh.getVisibility());
    }

    /** What the screen's startSearch does, then waits for the state to leave Loading. */
    private static void search(SkinListViewModel viewModel, String query) throws InterruptedException {
        // The filter fields and activeSearch are set before the launch, so the coroutine's results
        // belong to this query.
        viewModel.norvaTraFilter = query;
        viewModel.skinsState.setValue(LoadState.Loading);
        viewModel.activeSearch = query;
        // The coroutine runs in the view model's scope with the default start, so it begins
        // without an explicit start call.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new SearchCoroutine(query, viewModel, null, 23));
        // At most 200 rounds of 50 ms, about ten seconds. Each round idles the main looper, so
        // values posted from other threads reach the LiveData.
        for (int i = 0; i < 200 && viewModel.skinsState.getValue() == LoadState.Loading; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // One more idle runs the main-thread work queued as the state changed, such as binding
        // updates.
        ShadowLooper.idleMainLooper();
        // The search leaves the query in skinNameFilter.
        assertEquals(query, viewModel.skinNameFilter);
    }
}
