/*
 * Drives the community list's paging against the local backend. Each load sends an IdParamRequest
 * through the app's request queue, and its answer reaches PageViewModel through a PageCallback.
 * The test then reads the SkinResult the view model posts to loading. Two pages, a search hit, an
 * empty search and a stopped server are checked in that order.
 */
package app.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import app.aijob.PageViewModel;
import app.paging.PageCallback;
import app.requests.ErrorForwardingListener;
import app.requests.IdParamRequest;
import app.results.SkinResult;

import com.welrator.boysskins.App;
import com.welrator.boysskins.net.BackendHost;

import model.SkinItem;

import org.junit.After;
import org.junit.Test;
import org.junit.Rule;
import com.welrator.boysskins.streak.BackendRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

/** The community list's page request and parser against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class CommunityPageTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private BackendServer server;

    @Test
    public void pagesAndSearchesFillTheList() throws Exception {
        server = backend.start();
        PageViewModel vm = new PageViewModel(RuntimeEnvironment.getApplication(), CommunityServer.BASE_URL);

        SkinResult first = load(vm, "&page=1&filter=0");
        assertEquals(BackendServer.PAGE_SIZE, first.getList().size());
        assertEquals(2, vm.pageSize);
        SkinResult second = load(vm, "&page=2&filter=0");
        // The second page holds the rest, SEED_COUNT minus one PAGE_SIZE, and items then totals
        // SEED_COUNT, so the view model adds each page to the ones before it.
        assertEquals(BackendServer.SEED_COUNT - BackendServer.PAGE_SIZE, second.getList().size());
        assertEquals(BackendServer.SEED_COUNT, vm.items.size());

        // The search term is a seeded skin's real name, URI-encoded so spaces and symbols survive
        // in the query string; find_new goes as a bare flag.
        String name = server.skin(1007).name;
        SkinResult found = load(vm, "&page=1&search=" + android.net.Uri.encode(name) + "&find_new");
        assertTrue(found.getList().stream().anyMatch(s -> ((SkinItem) s).getWebId() == 1007));
        // A term that matches nothing gives an empty list, not an error.
        assertEquals(0, load(vm, "&page=1&search=nothing-like-this").getList().size());

        // With the server stopped the request fails, and the result carries the error and asks for
        // the retry button.
        server.stop();
        SkinResult failed = load(vm, "&page=1&filter=0");
        assertNotNull(failed.getError());
        assertTrue(failed.getShowRetryBtn());
    }

    private static SkinResult load(PageViewModel vm, String query) throws InterruptedException {
        // Clearing loading first lets the wait below tell a fresh answer from the previous load's.
        vm.loading.setValue(null);
        PageCallback callback = new PageCallback(12, vm);
        App.requestQueue.add(new IdParamRequest(vm.pageUrl + query,
                new ErrorForwardingListener(callback), new ErrorForwardingListener(callback), 0));
        // Polls up to 200 times with 25 ms sleeps, about 5 seconds, idling the main looper so the
        // delivered response runs; on timeout the null is returned.
        for (int i = 0; i < 200 && vm.loading.getValue() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return (SkinResult) vm.loading.getValue();
    }
}
