/*
 * Checks the favourite toggle's database work. A skin row is inserted, then AddFavoriteTask runs
 * as a coroutine on the IO dispatcher, first with kind 0 and then with kind 1. The row is reread
 * after each run.
 */
package app.skin.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.util.DBUtil;

import com.welrator.boysskins.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import model.SkinItem;

/** The favourite button's database step: kind 0 puts a skin in the favourites, kind 1 takes it out. */
@RunWith(RobolectricTestRunner.class)
public class AddFavoriteTaskTest {
    private static SkinItem run(int id, int kind) throws Exception {
        // The job is busy-waited every 10 ms until it completes, so the read that follows sees its
        // write.
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new AddFavoriteTask(id, null, kind));
        while (!job.isCompleted()) Thread.sleep(10);
        // The reread goes by web id 1001 and category Web, not by the row id handed to the task.
        return App.backgroundExecutor.submit(() -> App.database.skinItemDao().findSkinItem(1001, "Web")).get();
    }

    @Test
    public void addsAndRemoves() throws Exception {
        SkinItem item = new SkinItem();
        item.setWebId(1001);
        // The insert runs through Room's performBlocking as a write in a transaction, on the
        // background executor; its Number result is taken as the new row's id.
        int id = App.backgroundExecutor.submit(() -> ((Number) DBUtil.performBlocking(App.database, false, true,
                new SkinInsertTask(App.database.skinItemDao(), item, 0))).intValue()).get();

        SkinItem added = run(id, 0);
        assertEquals(1, added.getInFavs());
        // Adding sets inFavs to 1 and stamps a positive favTime.
        assertTrue(added.getFavTime() > 0);
        SkinItem removed = run(id, 1);
        assertEquals(0, removed.getInFavs());
    }
}
