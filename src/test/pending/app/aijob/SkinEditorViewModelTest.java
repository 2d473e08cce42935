package app.aijob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelStore;
import androidx.room.util.DBUtil;

import com.welrator.boysskins.App;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import entity.NorvaTraSkin;
import entity.SkinPack;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import model.SkinItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The save sheet's view model: it follows the skin's row (saved or not: title, icon, delete) and
 * the last chosen pack with its skins (in the pack or not, the pack's name and size).
 */
@RunWith(RobolectricTestRunner.class)
public class SkinEditorViewModelTest {

    @Test
    public void followsTheSkinRowAndTheLastChosenPack() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        SkinItem skin = new SkinItem();
        skin.setWebId(2001);
        skin.setName("knight");
        long skinId = (Long) run(false, c -> App.database.skinItemDao().insertAdapter.insertAndReturnId(
                (androidx.sqlite.SQLiteConnection) c, skin));
        skin.setId(skinId);
        int packId = (int) (long) (Long) run(false, c -> App.database.norvaTraDao().packAdapter.insertAndReturnId(
                (androidx.sqlite.SQLiteConnection) c, new SkinPack(0, "Castle", null, null, 1L)));
        setLastPack(app, packId);

        ViewModelStore store = new ViewModelStore();
        SkinEditorViewModel vm = new SkinEditorViewModel(app, skin);
        store.put("editor", vm);
        assertFalse(vm.isCustom);

        // Not saved yet: the save title, an icon, no delete; the pack is empty.
        waitFor(() -> vm.titleText.get() != null && vm.statusText.get() != null);
        assertEquals(app.getString(2131952082), vm.titleText.get());
        assertNotNull(vm.iconDrawable.get());
        assertFalse(vm.deleteEnabled.get());
        assertFalse(vm.applyEnabled.get());
        assertEquals(app.getString(2131952083), vm.statusText.get());
        assertEquals("Castle", vm.skinName);
        assertEquals(Boolean.FALSE, vm.isSavedState.getValue());
        assertNull(vm.detailText.get());

        // The skin goes into the pack: found, the count follows.
        run(false, c -> {
            App.database.norvaTraDao().packSkinAdapter.insert((androidx.sqlite.SQLiteConnection) c,
                    new NorvaTraSkin(packId, (int) skinId, 5L));
            return null;
        });
        waitFor(() -> Boolean.TRUE.equals(vm.isSavedLive.getValue()));
        assertEquals(1, vm.skinCount);
        assertEquals(app.getString(2131951700), vm.statusText.get());
        assertEquals(app.getString(2131951755), vm.detailText.get());
        store.clear();
    }

    private static void setLastPack(App app, int packId) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> app.userRepository.editPreferences((builder, prefs) -> {
            builder.setLastPackId(packId);
            return kotlin.Unit.INSTANCE;
        }, cont));
    }

    private static Object run(boolean read, Function1 block) throws Exception {
        return call(() -> DBUtil.performBlocking(App.database, read, !read, block));
    }

    private static <T> T call(Callable<T> work) throws Exception {
        return App.backgroundExecutor.submit(work).get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("condition not reached in time", done.getAsBoolean());
    }
}
