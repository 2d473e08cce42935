package app.skins2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.work.impl.WorkDatabase;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.d2_2;
import com.applovin.impl.e2_2;
import com.applovin.impl.f1_2;
import com.applovin.impl.k0_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.n2_2;
import com.applovin.impl.r1_2;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.t2_2;
import com.applovin.sdk.AppLovinAd;
import com.google.android.ump.FormError;
import com.welrator.boysskins.App;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
/* FEEDS-LATER: cases 16, 17 and the default case (SkinHost, SkinAdapter, AdapterWrapper).
import java.util.ArrayList;
*/
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

import androidx.room.util.DBUtil;

import app.futures.BitmapFuture;
import app.skin.db.SkinItemQueries;
import app.skins.storage.SkinFileUtils;
import app.skins.ui.SkinEditDialog2;
import model.SkinCategory;
import model.SkinItem;
import render.SkinPreviewRenderer;

/* FEEDS-LATER: cases 16, 17 and the default case wait for ProfileResultCallback
   (out of the build) and the grid adapters' forms these cases use
   (SkinHost's list commits, SkinAdapter's profile form, AdapterWrapper); each fence marked FEEDS-LATER: and its closing line come off with them.
import actions.ListCommitAction;
import app.collection.AdapterWrapper;
import app.feed.FeedRefreshCallback;
import app.gallery.SkinHost;
import app.lists.ListRefreshCallback;
import app.skins.storage.SkinFileUtils;
import app.skins.ui.SkinEditDialog2;
import app.eldaza.ProfileResultCallback;
import app.eldaza.SkinAdapter;
import callback.BitmapFuture;
import dao.SkinQuery;
import model.SkinCategory;
import model.SkinItem;
import render.SkinPreviewRenderer;
*/

/**
 * One Runnable for many jobs: type picks the case in run(), and the four Object slots are cast
 * there, so each slot must hold exactly what that case casts it to. A wrong slot fails with
 * ClassCastException only when run() executes, not at construction.
 */
public final class DispatchRunnable implements Runnable {
   public final int type;
   public final Object target;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * The overloads differ only in where the String parameter sits. Whichever overload is picked,
    * the String always lands in third, so callers must pass it in the position their overload
    * expects.
    */
   public DispatchRunnable(Object target, Object first, String third, Object second, int type) {
      this.type = type;
      this.target = target;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   public DispatchRunnable(Object target, Object first, Object second, Object third, int type) {
      this.type = type;
      this.target = target;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public DispatchRunnable(Object target, String third, Object first, Object second, int type) {
      this.type = type;
      this.target = target;
      this.third = third;
      this.first = first;
      this.second = second;
   }

   /**
    * The type is fixed at 13, and the arguments land in the slots case 13 reads.
    */
   public DispatchRunnable(String third, com.applovin.impl.sdk.k target, ImageView first, Uri second) {
      this.type = 13;
      this.third = third;
      this.target = target;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            SaveSkinDialog dialog = (SaveSkinDialog)this.target;
            Bitmap preview = (Bitmap)this.first;
            Bitmap result = (Bitmap)this.second;
            String model = (String)this.third;
            // Views are written only while binding is set. The dialog's onDestroyView() clears it, so a
            // post that arrives after the view is gone is dropped.
            if (dialog.isAdded() && dialog.binding != null) {
               if (dialog.previewImage != null && dialog.resultImage != null) {
                  dialog.previewImage.setImageBitmap(preview);
                  dialog.resultImage.setImageBitmap(result);
                  // The model name is stored with the two images so the later save uses the model
                  // that matches what is shown.
                  dialog.viewModel.previewName = model;
               }
            }

            return;
         }
         case 1: {
            List schedulers = (List)this.target;
            androidx.work.impl.model.WorkGenerationalId workId = (androidx.work.impl.model.WorkGenerationalId)this.first;
            androidx.work.Configuration configuration = (androidx.work.Configuration)this.second;
            WorkDatabase database = (WorkDatabase)this.third;
            Iterator iterator = schedulers.iterator();

            // Order matters: every scheduler is called with the work id before Schedulers.schedule runs over
            // the same list.
            while(iterator.hasNext()) {
               ((androidx.work.impl.Scheduler)iterator.next()).cancel(workId.getWorkSpecId());
            }

            androidx.work.impl.Schedulers.schedule(configuration, database, schedulers);
            return;
         }
         case 2:
            e2_2.b((e2_2)this.target, (String)this.third, (d2_2)this.first, (JSONObject)this.second);
            return;
         case 3:
            f1_2.c((f1_2)this.target, (com.applovin.impl.adview.a_2)this.first, (Activity)this.second, (Uri)this.third);
            return;
         case 4:
            f1_2.d((f1_2)this.target, (AppLovinNativeAdImpl)this.first, (Activity)this.second, (Uri)this.third);
            return;
         case 5:
            com.applovin.impl.j_2.a((com.applovin.impl.j_2)this.target, (com.applovin.impl.j_2.b_2)this.first, (String)this.third, (String)this.second);
            return;
         case 6:
            MaxFullscreenAdImpl.p((MaxFullscreenAdImpl)this.target, (Activity)this.first, (Context)this.second, (com.applovin.impl.i_2)this.third);
            return;
         case 7:
            MaxFullscreenAdImpl.d((MaxFullscreenAdImpl)this.target, (String)this.third, (String)this.first, (Activity)this.second);
            return;
         case 8:
            n2_2.c((n2_2)this.target, (Activity)this.second, (AppLovinFullscreenAdViewObserver)this.third, (ViewGroup)this.first);
            return;
         case 9:
            com.applovin.impl.privacy.cmp.a_2.d((k0_2)this.second, (com.applovin.impl.privacy.cmp.a_2.a_3)this.third, (com.applovin.impl.privacy.cmp.a_2)this.target, (FormError)this.first);
            return;
         case 10:
            r1_2.e((r1_2)this.target, (String)this.third, (String)this.first, (Throwable)this.second);
            return;
         case 11:
            EventServiceImpl.b((EventServiceImpl)this.target, (String)this.third, (Map)this.first, (Map)this.second);
            return;
         case 12:
            com.applovin.impl.sdk.c_2.b((com.applovin.impl.sdk.c_2)this.target, (File)this.first, (com.applovin.impl.sdk.c_2.c_3)this.second, (com.applovin.impl.sdk.c_2.a_2)this.third);
            return;
         case 13:
            ImageViewUtils.e((String)this.third, (com.applovin.impl.sdk.k)this.target, (ImageView)this.first, (Uri)this.second);
            return;
         case 14:
            t2_2.C((AppLovinAdViewEventListener)this.target, (AppLovinAd)this.first, (AppLovinAdView)this.second, (AppLovinAdViewDisplayErrorCode)this.third);
            return;
         case 15: {
            SkinEditDialog2 editDialog = (SkinEditDialog2)this.target;
            Context context = (Context)this.first;
            String model = (String)this.third;
            BitmapFuture resultCallback = (BitmapFuture)this.second;
            if (context != null) {
               File directory = new File(context.getFilesDir(), "saved_skins");
               File skinFile = new File(directory, editDialog.skinItem.getFileName() + ".png");
               java.util.concurrent.Future future = Glide.with(context).asBitmap().load(skinFile).diskCacheStrategy(DiskCacheStrategy.NONE).submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
               try {
                  // get() blocks until the file at saved_skins/<fileName>.png is decoded, so this
                  // case must run on a worker thread.
                  Bitmap bitmap = (Bitmap)future.get();
                  float density = editDialog.getResources().getDisplayMetrics().density;
                  int size = (int)editDialog.getResources().getDimension(2131165374);
                  Boolean falseValue = Boolean.FALSE;
                  // The output is square (size by size) and uses the FALSE flag. ScaledBitmapTask
                  // renders with TRUE instead.
                  Bitmap rendered = (Bitmap)SkinPreviewRenderer.render(bitmap, density, size, size, model, falseValue).first;
                  String fileName = editDialog.skinItem.getFileName();
                  String name = null;
                  // The database row is touched only after the PNG is written. A failed write
                  // completes with FALSE and leaves the row unchanged.
                  if (SkinFileUtils.saveSkinWithPreview(context, null, rendered, fileName)) {
                     String enteredName = editDialog.nameField.getText().toString();
                     int intId = editDialog.skinItem.getIntId();
                     SkinItem item = (SkinItem)DBUtil.performBlocking(App.database.skinDao().database, true, false, new SkinItemQueries(intId, 2));
                     if (item != null) {
                        rendered.recycle();
                        item.setModel(model);
                        // An empty entered name counts as no name. For a Custom item it falls back
                        // to the string resource, and for any other category the name becomes
                        // null. Example: "" on a Custom skin gives the resource text, while "Bob"
                        // gives "Bob".
                        if (!enteredName.isEmpty()) {
                           name = enteredName;
                        }

                        item.setName(name == null && item.getCategory().equals(SkinCategory.Custom.getValue())
                                ? editDialog.getString(2131952000) : name);
                        // This guard throws "This is main thread" before the update, so the row is
                        // only written off the main thread.
                        if (android.support.v4.media.session.a_2.M()) {
                           throw new RuntimeException("This is main thread");
                        }

                        App.database.skinDao().update(item);
                        resultCallback.complete(Boolean.TRUE);
                     } else {
                        resultCallback.complete(falseValue);
                     }
                  } else {
                     resultCallback.complete(falseValue);
                  }
               } catch (ExecutionException | InterruptedException ignored) {
                  if (ignored instanceof InterruptedException) {
                     Thread.currentThread().interrupt();
                  }
                  resultCallback.complete(Boolean.FALSE);
               }
            } else {
               resultCallback.complete(Boolean.FALSE);
            }

            return;
         }
         /* FEEDS-LATER: case 16 waits for ListCommitAction and ListRefreshCallback (absent), the community
            grid's list commits.
         case 16: {
            SkinHost host = (SkinHost)this.target;
            List newItems = (List)this.first;
            androidx.recyclerview.widget.m_2 differ = (androidx.recyclerview.widget.m_2)this.second;
            ListRefreshCallback refreshCallback = (ListRefreshCallback)this.third;
            ArrayList items = host.items;
            // The list is refilled in place, so host keeps the same ArrayList. newItems must not
            // be that same list, or clear() empties it before addAll copies anything.
            items.clear();
            items.addAll(newItems);
            // The commit callback is handed over only after items already holds the new contents,
            // and the refresh callback runs last.
            differ.a(new ListCommitAction(24, host));
            refreshCallback.onRefreshed();
            return;
         }
         */
         /* FEEDS-LATER: case 17 waits for ProfileResultCallback (app/eldaza, out of the build) and the
            saved-skins adapter SkinAdapter.
         case 17: {
            SkinAdapter adapter = (SkinAdapter)this.target;
            List newItems = (List)this.first;
            androidx.recyclerview.widget.m_2 differ = (androidx.recyclerview.widget.m_2)this.second;
            ListRefreshCallback refreshCallback = (ListRefreshCallback)this.third;
            ArrayList items = adapter.items;
            items.clear();
            items.addAll(newItems);
            differ.a(new ProfileResultCallback(0, adapter));
            refreshCallback.onRefreshed();
            return;
         }
         */
         /* FEEDS-LATER: the default case waits for ProfileResultCallback (app/eldaza, out of the build) and
            the pack grid adapter AdapterWrapper; until then an unknown kind does nothing.
         // Every type not listed above, not only 18, ends up here and casts target to
         // AdapterWrapper.
         default: {
            AdapterWrapper wrapper = (AdapterWrapper)this.target;
            List newItems = (List)this.first;
            androidx.recyclerview.widget.m_2 differ = (androidx.recyclerview.widget.m_2)this.second;
            FeedRefreshCallback refreshCallback = (FeedRefreshCallback)this.third;
            ArrayList items = wrapper.items;
            items.clear();
            items.addAll(newItems);
            differ.a(new ProfileResultCallback(4, wrapper));
            refreshCallback.onRefreshed();
            return;
         }
         */
      }
   }
}
