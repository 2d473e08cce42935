/*
 * Routes MainFragment's skin-list callbacks: card actions from the list adapter, activity results,
 * and the adapter's check of whether the fragment is resumed. Card actions and activity results
 * both first require a host activity that is neither finishing nor destroyed. A card action shows
 * a demo dialog, runs a deletion on a background executor, launches a favorite add or remove on
 * the IO dispatcher, or opens the single-skin screen. A picked image is decoded, checked for a
 * skin size and shown in a dialog. A returned skin and bitmap are saved in the fragment's
 * lifecycle scope.
 */
package favorite;

/* FEEDS-LATER: imports of the fenced parts below: the skin screen's result (lang.Unit) and onRefresh
   (listeners.RefreshCallback)
*/
import androidx.fragment.app.FragmentActivity;

import app.ads2.AdManager;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import callbacks.CallbackRunnable;

import com.welrator.boysskins.App;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;

import compat.IntentCompat;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;

import app.skin.db.AddFavoriteTask;

import app.skins2.DemoDialog;
import app.skins2.SkinDialog;

import app.host.AppDialog;

/* FEEDS-LATER: (continued)
import lang.Unit;
*/

import app.list.ItemAction;
import app.list.ItemListener;
/* FEEDS-LATER: (continued)
import listeners.RefreshCallback;
*/

import model.SkinItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import saving.SaveSkinTask;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.config.AppUtils;

import kotlin.jvm.functions.Function0;

import java.io.IOException;

/**
 * kind picks which activity result onActivityResult handles: 0 a refresh-and-ad result, 1 a picked
 * image, any other a returned skin. onItemAction and onRefresh ignore kind.
 * As the list adapter's host check (kind 4) it answers whether the list's fragment is resumed.
 */
public final class SkinPickerCallbacks implements ActivityResultCallback, ItemListener, Function0<Boolean> {
    public final int        kind;
    /**
     * The fragment every callback acts on. Its host activity, launcher, handler, context and
     * strings are all read through it.
     */
    public final MainFragment owner;

    public SkinPickerCallbacks(MainFragment mainFragment, int i) {
        this.kind  = i;
        this.owner = mainFragment;
    }

    /**
     * i is the adapter position passed on to the single-skin screen. When skinItem is null,
     * Delete, AddFav and DelFav do nothing, while Select still launches.
     */
    public final void onItemAction(int i, SkinItem skinItem, Integer selectedIndex, ItemAction action) {
        MainFragment fragment = this.owner;
        FragmentActivity activity = fragment.getHostActivity();
        if (activity != null) {
            // A finishing or destroyed activity counts as absent, so no dialog, task or launch
            // follows.
            FragmentActivity baseActivity = activity.isFinishing() || activity.isDestroyed() ? null : activity;

            if (baseActivity != null) {
                // Demo mode intercepts every action, whichever one was sent, and only shows the
                // dialog.
                if (AppUtils.isDemoMode) {
                    // The tag lookup keeps a second DemoDialog from being added while one is
                    // already attached under that tag.
                    if (activity.getSupportFragmentManager().findFragmentByTag("DemoDialog") == null) {
                        AppDialog dialog = new DemoDialog();
                        // Made non-cancelable, so a back press or an outside tap does not dismiss
                        // it.
                        dialog.setCancelable(false);
                        dialog.show(activity.getSupportFragmentManager(), "DemoDialog");
                    }
                } else if (action == ItemAction.Delete) {
                    if (skinItem != null) {
                        // Deletion is handed to the app's background executor with the item and
                        // the fragment, off the calling thread.
                        App.backgroundExecutor.execute(new CallbackRunnable(13, skinItem, fragment));
                    }
                } else if (action == ItemAction.AddFav) {
                    if (skinItem != null) {
                        // Favorite changes use the item's int id. The last AddFavoriteTask
                        // argument is 0 here and 1 in the DelFav branch, and that is the only
                        // difference between the two branches.
                        int intId = skinItem.getIntId();
                        CoroutineScope scope = CoroutineDispatchers.scope;
                        // Launched on a scope bound to the IO dispatcher, so the task does not run
                        // on the main thread.
                        CoroutineBuilders.launch(CoroutineBuilders.withDispatcher(Dispatchers.getIO()), null, null, new AddFavoriteTask(intId, null, 0), 3);
                    }
                } else if (action == ItemAction.DelFav) {
                    if (skinItem != null) {
                        int intId = skinItem.getIntId();
                        CoroutineScope scope = CoroutineDispatchers.scope;
                        CoroutineBuilders.launch(CoroutineBuilders.withDispatcher(Dispatchers.getIO()), null, null, new AddFavoriteTask(intId, null, 1), 3);
                    }
                } else if (action == ItemAction.Select) {
                    // The position and the item travel as extras under "adapterPos" and
                    // "singleSkin", and the item is put as a Parcelable.
                    Intent intent = new Intent(baseActivity, SingleSkinActivity.class);
                    intent.putExtra("adapterPos", i);
                    intent.putExtra("singleSkin", (Parcelable) skinItem);
                    // Launched through pickImageLauncher, so the result goes to whatever callback
                    // that launcher was registered with.
                    fragment.pickImageLauncher.launch(intent);
                    // The transition animations are overridden right after the launch so that they
                    // apply to this activity change.
                    baseActivity.overridePendingTransition(2130772024, 2130772026);
                }
            }
        }
    }

    /** The adapter's name for onItemAction. */
    @Override
    public final void onSkinSelected(int position, SkinItem item, Integer extra, ItemAction action) {
        onItemAction(position, item, extra, action);
    }

    /** The list adapter's host check (kind 4): whether the list's fragment is resumed. */
    @Override
    public final Boolean invoke() {
        return this.owner.isResumed();
    }

    /**
     * Every handled branch acts only on a non-null ActivityResult whose code is -1,
     * Activity.RESULT_OK. Any other code or a null result returns at once.
     */
    public final void onActivityResult(Object obj) {
        // Used only by the picked-image branch. It stays null when decoding throws, which sends
        // the flow to the rejection toast.
        Bitmap bitmap = null;
        MainFragment fragment4 = this.owner;
        switch (this.kind) {
            case 0:
/* FEEDS-LATER: the skin screen's result, whose launch (the card actions) is fenced above; StreakViewModel's events
   channel and MainFragment's ad manager, 3 lines to mend
                if (obj != null && ((ActivityResult) obj).resultCode == -1) {
                    Activity activity = fragment4.getHostActivity();
                    if (activity != null) {
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            activity = null;
                        }
                        if (activity != null) {
                            // The event is sent before the native ad load starts.
                            fragment4.getSkinsViewModel().events.send(Unit.INSTANCE);
                            AdManager adsManager = fragment4.adsManager;
                            adsManager.loadNativeAd();
                        }
                    }
                    return;
                }
*/
                return;
            case 1:
                if (obj != null && ((ActivityResult) obj).getResultCode() == -1) {
                    Activity activity2 = fragment4.getHostActivity();
                    if (activity2 != null) {
                        if (activity2.isFinishing() || activity2.isDestroyed()) {
                            activity2 = null;
                        }
                        if (activity2 != null) {
                            Intent intent = (Intent) ((ActivityResult) obj).getData();
                            // A missing intent or a missing URI ends the branch with no message.
                            Uri data = intent != null ? intent.getData() : null;
                            if (data != null) {
                                Context appContext = fragment4.getAppContext();
                                if (appContext != null) {
                                    ContentResolver contentResolver = appContext.getContentResolver();
                                    try {
                                        // API 29 and later decode with ImageDecoder. Older
                                        // versions use the MediaStore helper, which is deprecated
                                        // from API 29.
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            ImageDecoder.Source createSource = ImageDecoder.createSource(contentResolver, data);
                                            bitmap = ImageDecoder.decodeBitmap(createSource);
                                        } else {
                                            bitmap = MediaStore.Images.Media.getBitmap(contentResolver, data);
                                        }
                                        if (bitmap != null) {
                                            // A mutable ARGB_8888 copy replaces the decoded
                                            // bitmap, so later steps receive a writable bitmap in
                                            // a fixed config whatever the decoder returned.
                                            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                                        }
                                    } catch (IOException e) {
                                        // The exception is only printed. bitmap is still null, so
                                        // the size check below rejects it and the toast shows.
                                        e.printStackTrace();
                                    }
                                    // Only 64x64, 128x128 and 64x32 skin images are accepted.
                                    boolean z = bitmap != null;
                                    if (z) {
                                        int width = bitmap.getWidth();
                                        int height = bitmap.getHeight();
                                        // Square images pass at 64 or 128 pixels wide, non-square
                                        // ones only at 64 by 32. For example, 128x128 passes,
                                        // while 128x64 and 32x32 fail.
                                        z = width == height ? width == 64 || width == 128 : width == 64 && height == 32;
                                    }
                                    if (z) {
                                        // The bitmap and the preview flag travel as the dialog's
                                        // fragment arguments rather than as constructor
                                        // parameters.
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("bitmap", bitmap);
                                        bundle.putBoolean("showPreview", true);
                                        SkinDialog dialog = new SkinDialog();
                                        dialog.setArguments(bundle);
                                        dialog.setCancelable(false);
                                        // The dialog is shown 100 ms later through the main
                                        // handler, not from inside this callback.
                                        fragment4.mainHandler.postDelayed(new CallbackRunnable(12, dialog, fragment4), 100);
                                    } else {
                                        // Both undecodable and wrongly sized images end here with
                                        // a short toast built from a string resource.
                                        Toast.makeText(fragment4.getAppContext(), fragment4.getStringSafe(2131951645), 0).show();
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            // Receives a skin and its bitmap back from a launched activity.
            default:
                if (obj != null && ((ActivityResult) obj).getResultCode() == -1) {
                    Activity activity3 = fragment4.getHostActivity();
                    if (activity3 != null) {
                        if (activity3.isFinishing() || activity3.isDestroyed()) {
                            activity3 = null;
                        }
                        if (activity3 != null) {
                            Intent intent2 = (Intent) ((ActivityResult) obj).getData();
                            if (intent2 != null) {
                                int sdkInt = Build.VERSION.SDK_INT;
                                // API 33 and later read the extras through IntentCompat helpers.
                                // Older versions use the untyped getParcelableExtra with the keys
                                // "skinItem" and "bitmapItem", and obj is reused to hold each
                                // extra before its cast.
                                if (sdkInt >= 33) {
                                    obj = IntentCompat.getParcelableSkinItem(intent2);
                                } else {
                                    obj = intent2.getParcelableExtra("skinItem");
                                }
                                SkinItem skinItem = (SkinItem) obj;
                                if (sdkInt >= 33) {
                                    obj = IntentCompat.getParcelableBitmap(intent2);
                                } else {
                                    obj = intent2.getParcelableExtra("bitmapItem");
                                }
                                Bitmap bitmapItem = (Bitmap) obj;
                                // Saving needs both extras. If either is missing, nothing happens
                                // and no message is shown.
                                if (!(skinItem == null || bitmapItem == null)) {
                                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment4);
                                    CoroutineScope scope = CoroutineDispatchers.scope;
                                    // SaveSkinTask runs on the IO dispatcher inside the fragment's
                                    // lifecycle scope, so it is cancelled when that lifecycle is
                                    // destroyed.
                                    CoroutineBuilders.launch(lifecycleScope, Dispatchers.getIO(), null, new SaveSkinTask(skinItem, fragment4, bitmapItem, null, 2), 2);
                                }
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }

/* FEEDS-LATER: onRefresh: StreakViewModel's refresher (the list's pull-to-refresh is fenced in MainFragment)
    public final void onRefresh() {
        // Works the same for every kind.
        this.owner.getSkinsViewModel().refresher.refresh();
    }
*/
}
