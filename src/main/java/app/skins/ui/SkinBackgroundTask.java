package app.skins.ui;

import app.skin.db.NorvaTraSkinLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.welrator.boysskins.App;
import com.welrator.boysskins.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import app.skin.db.SkinItemQueries;
import model.SkinCategory;
import model.SkinItem;
/* FEEDS-LATER: modes 2, 3, 4 and the default (the grid adapters and the pack previews of other screens:
   SkinHost, AdapterWrapper, PackPreviewHolder, PreviewLoader) and mode 1 (the Custom skins' model
   preview: its Glide load and the dialog's resources under obfuscated names; SkinImages is
   render.SkinPreviewRenderer under another name).
import app.skin.model.NorvaTra;
import app.requests.SkinTask;
import app.gallery.SkinHost;
import app.eldaza.SkinAdapter;
import app.skins2.DispatchRunnable;
import app.skins4.ListDiffCallback;
import app.skins4.UpdateCallback;
import app.packlist.PackUpdateCallback;
import app.packs.AdapterWrapper;
import app.packs.PackPreviewHolder;
import app.packs.PackPreviewTask;
import app.preview.PreviewLoader;
import app.image.SkinImages;
*/
import app.bridge.MultiDispatcher;
import app.futures.BitmapFuture;

/**
 * Runnable whose job is chosen by mode. target, argument and extra are cast to different types in
 * each case, so the values passed in must match the mode or run() throws ClassCastException. Modes
 * 2 to 4 differ only in owner type, diff flag and dispatch code; any mode other than 0 to 4 takes
 * the default branch.
 */
public final class SkinBackgroundTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public SkinBackgroundTask(Object target, Object argument, Object actionValue, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        this.extra = actionValue;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                SkinEditDialog2 dialog = (SkinEditDialog2) this.target;
                String newName = (String) this.argument;
                BitmapFuture renameActionValue = (BitmapFuture) this.extra;
                int itemId = dialog.skinItem.getIntId();
                // Looks up the item by the dialog's current id. A missing row completes the future
                // with false and writes nothing.
                SkinItem item = (SkinItem) androidx.room.util.DBUtil.performBlocking(App.database.skinItemDao().database, true, false, new SkinItemQueries(itemId, 2));
                if (item == null) {
                    renameActionValue.complete(false);
                } else {
                    String uiName;
                    // An empty entry counts as no name.
                    if (newName.isEmpty()) {
                        uiName = null;
                    } else {
                        uiName = newName;
                    }

                    // With no name, a Custom item gets the localized new_skin string. Any other
                    // category gets a null name.
                    if (uiName == null) {
                        String string = item.getCategory();
                        String string_2 = SkinCategory.Custom.getValue();
                        boolean bool = string.equals(string_2);
                        if (bool) {
                            string = dialog.getString(R.string.new_skin);
                            item.setName(string);
                        } else {
                            item.setName(uiName);
                        }
                    } else {
                        item.setName(uiName);
                    }

                    // The update runs only when M() returns false. Otherwise it throws, and the
                    // future is never completed.
                    boolean bl = android.support.v4.media.session.a_2.M();
                    if (!bl) {
                        App.database.skinItemDao().update(item);
                        // Completed only after the update call returns, so waiters see the stored
                        // name.
                        renameActionValue.complete(true);
                    } else {
                        String str = "This is main thread";
                        throw new RuntimeException(str);
                    }
                }

                return;
/* FEEDS-LATER: modes 1 to 4 and the default (see the imports).
            case 1:
                SkinEditDialog2 dialog2 = (SkinEditDialog2) this.target;
                Context saveContext = (Context) this.extra;
                String skinName = (String) this.argument;
                // The path is filesDir/saved_skins/<fileName>.png. For example, a file name of
                // "abc" gives saved_skins/abc.png.
                File savedDir = new File(saveContext.getFilesDir(), "saved_skins");
                StringBuilder fileNameBuilder = new StringBuilder();
                String baseName = dialog2.skinItem.getFileName();
                fileNameBuilder.append(baseName);
                fileNameBuilder.append(".png");
                File file = new File(savedDir, fileNameBuilder.toString());
                com.bumptech.glide.l_2 requestBuilder = (com.bumptech.glide.l_2) com.bumptech.glide.b_2.b(saveContext)
                        .b(saveContext).d().x(file).e(v3.k.b);
                // Integer.MIN_VALUE is the value Glide uses for SIZE_ORIGINAL.
                int width = Integer.MIN_VALUE;
                int height = Integer.MIN_VALUE;
                L3.e_2 futureRequest = requestBuilder.B(width, height);
                try {
                    boolean throwException = false;
                    if (throwException) {
                        throw (ExecutionException) null;
                    } else {
                        if (throwException) {
                            throw (InterruptedException) null;
                        } else {
                            Bitmap head = (Bitmap) futureRequest.get();
                            DisplayMetrics metrics = dialog2.v().getDisplayMetrics();
                            float density = metrics.density;
                            float dimension = dialog2.v().getDimension(R.dimen.skin_item_pic);
                            // The dimension is truncated to whole pixels and used for both sides,
                            // so the preview is square. For example, 96.7 becomes 96 by 96.
                            int size = (int) dimension;
                            X1.a_2 imageResult = SkinImages.createPreview(head, density, size, size, skinName, true);
                            // mainHandler is built on the main looper, so the result reaches the
                            // dialog on the UI thread.
                            Handler h = dialog2.mainHandler;
                            SkinTask postTask = new SkinTask(11, dialog2, imageResult);
                            h.post(postTask);
                            return;
                        }
                    }
                } catch (ExecutionException ignored) {
                } catch (InterruptedException ignored) {
                }

                return;
            case 2:
                SkinHost host = (SkinHost) this.target;
                List newList = (List) this.argument;
                UpdateCallback updateActionValue = (UpdateCallback) this.extra;
                // The current items are copied so the diff compares against a fixed snapshot. The
                // new list, the diff result and the callback are then posted together to the main
                // handler.
                ArrayList oldList = new ArrayList<>(host.items);
                ListDiffCallback diffCalculator = new ListDiffCallback(oldList, newList, 0);
                androidx.recyclerview.widget.m_2 result = androidx.recyclerview.widget.q_2.c(diffCalculator);
                Handler handler = host.mainHandler;
                DispatchRunnable runnable = new DispatchRunnable(host, newList, result, updateActionValue, 16);
                handler.post(runnable);
                return;
            case 3:
                SkinAdapter adapter = (SkinAdapter) this.target;
                List newList_2 = (List) this.argument;
                UpdateCallback updateActionValue_2 = (UpdateCallback) this.extra;
                ArrayList oldList_2 = new ArrayList<>(adapter.items);
                ListDiffCallback diffCalculator_2 = new ListDiffCallback(oldList_2, newList_2, 2);
                androidx.recyclerview.widget.m_2 result_2 = androidx.recyclerview.widget.q_2.c(diffCalculator_2);
                Handler mainHandler = adapter.mainHandler;
                DispatchRunnable runnable_2 = new DispatchRunnable(adapter, newList_2, result_2, updateActionValue_2, 17);
                mainHandler.post(runnable_2);
                return;
            case 4:
                AdapterWrapper adapter_3 = (AdapterWrapper) this.target;
                List newList_3 = (List) this.argument;
                PackUpdateCallback actionValue_3 = (PackUpdateCallback) this.extra;
                ArrayList oldList_3 = new ArrayList<>(adapter_3.items);
                ListDiffCallback diffCalculator_3 = new ListDiffCallback(oldList_3, newList_3, 1);
                androidx.recyclerview.widget.m_2 result_3 = androidx.recyclerview.widget.q_2.c(diffCalculator_3);
                Handler handler_3 = adapter_3.mainHandler;
                DispatchRunnable runnable_3 = new DispatchRunnable(adapter_3, newList_3, result_3, actionValue_3, 18);
                handler_3.post(runnable_3);
                return;
            default:
                NorvaTra pack = (NorvaTra) this.target;
                PackPreviewHolder actionValue_4 = (PackPreviewHolder) this.argument;
                MultiDispatcher dispatcher = (MultiDispatcher) this.extra;
                NorvaTraSkinLoader packLoader = App.database.norvaTraSkinLoader();
                int id = pack.getId();
                List<SkinItem> items = (List) com.bumptech.glide.d_2.w(packLoader.database, true, true, new SkinItemQueries(id, 6));
                // Only the first three items are previewed: 5 items give 3, 2 give 2, and 0 give
                // an empty list. subList is a view over items, so items must not change while it
                // is in use.
                List subList = items.subList(0, Math.min(3, items.size()));

                try {
                    PreviewLoader loader = (PreviewLoader) actionValue_4.previewLoader;
                    List list = (List) loader.load(subList).get();
                    PackPreviewTask task = new PackPreviewTask(actionValue_4, dispatcher, list, subList, pack, items);
                    AdapterWrapper adapter_2 = (AdapterWrapper) dispatcher.target;
                    // Skipping a shut-down executor avoids a rejected submission. Any exception
                    // from loading or submitting is dropped.
                    if (!adapter_2.executor.isShutdown()) {
                        AdapterWrapper wrapper_2 = (AdapterWrapper) dispatcher.target;
                        wrapper_2.executor.execute(task);
                    }
                } catch (Exception ignored) {
                }
*/
        }
    }

    /**
     * Fixed to mode 1. The argument order differs from the general constructor: the name comes
     * last and the Context second.
     */
    public SkinBackgroundTask(SkinEditDialog2 target, Context extra, String argument) {
        this.mode = 1;
        this.target = target;
        this.extra = extra;
        this.argument = argument;
    }
}
