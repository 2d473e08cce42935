/*
 * Starts UiActivity against the backend replacement, waits for the home tab, and opens search from
 * the toolbar menu. Robolectric records started activities instead of launching them, so
 * SearchActivity and the detail intent are built from each recorded intent. A submitted query is
 * checked in the view model's list and load state, in the message and list visibility, and in the
 * grid card that a tap then opens.
 */
package com.welrator.boysskins.activity_search;

import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.aijob.LoadState;
import app.binding.SearchListBinding;

import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;
import com.welrator.boysskins.net.BackendHost;
import com.welrator.boysskins.ui.UiActivity;
import com.welrator.boysskins.ui.tabs.home.HomeFragment;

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

/** The search screen, opened from the home tab's search action of the app as it starts. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    /**
     * Owns the backend replacement; start returns the running server.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Kept in a field so the test body can reach the server it started.
     */
    private BackendServer server;

    @Test
    public void aSubmittedQueryShowsTheServersMatchesInTheGridAndATapOpensTheSkin() throws Exception {
        server = backend.start();
        UiActivity activity = Robolectric.buildActivity(UiActivity.class).setup().get();
        // The nav host can be missing before the activity's layout settles, hence the null check.
        // The wait ends once the primary child is the home tab with a view.
        waitFor(() -> {
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
            Fragment tab = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            return tab instanceof HomeFragment && tab.getView() != null;
        });
        // clickMenuItem returns true only when the activity handled the search action.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_top_by_type_f_search));
        // Taking the intent removes it from the recorded queue, so the later detail check sees
        // only the tap's intent.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        SearchListBinding binding = (SearchListBinding) a.binding;

        // Submitting runs the search as if the user pressed the keyboard's search key.
        a.searchView.setQuery("ninja", true);
        waitFor(() -> a.viewModel.skinsState.getValue() == LoadState.Loaded);
        List<String> names = ((List<SkinItem>) a.viewModel.skinsList.getValue()).stream()
                .map(SkinItem::getName).collect(Collectors.toList());
        // The matches, newest first: those the home feed cached, then the server's Green Ninja.
        assertEquals(List.of("Red Ninja", "Golden Ninja", "Frost Ninja", "Blue Ninja", "Green Ninja"), names);
        // When there are matches, the message stays hidden and the list container is shown.
        assertEquals(View.GONE, binding.messageText.getVisibility());
        assertEquals(View.VISIBLE, binding.swipeRefresh.getVisibility());

        // The grid shows them, and a tap on a card opens that skin, here one that only the server
        // has (the home feed read its first page, webIds 1006 to 1025).
        waitFor(() -> a.recyclerView.findViewHolderForAdapterPosition(4) != null);
        // Position 4 is the fifth match, Green Ninja, webId 1003 in SearchTest. It lies outside
        // the home feed's first page, so it comes only from the server.
        View card = a.recyclerView.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("Green Ninja", ((TextView) card.findViewWithTag("binding_5")).getText().toString());
        card.performClick();
        // Peeking leaves the intent queued, so the next line can take it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(SingleSkinActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the tapped SkinItem under "singleSkin".
        assertEquals("Green Ninja", ((SkinItem) detail.getParcelableExtra("singleSkin")).getName());
    }

}
