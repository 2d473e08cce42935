/*
 * Performs one of several actions on SkinFragment's state, chosen by the action code. Some actions
 * are posted to the fragment's main handler by SkinListObserver and SkinStatusCallback. Actions 0
 * and 1 play and pause the loading animation, and 2 may set busy. Action 3 calls
 * SkinFileUtils.removeSkin, 4 runs NorvaTraSkinDelete against the database, and 6 shows a fixed
 * toast. Action 5 and every unmatched code look up the saved skin and register its download.
 */
package app.skins.ui;

import android.content.Context;
import android.os.Handler;

import com.airbnb.lottie.LottieDrawable;

import app.aijob.DetailViewModel;
import app.requests.SkinTask;
import app.skin.db.SkinItemQueries;
import app.skin.db.NorvaTraSkinDelete;
import app.skins.storage.SkinFileUtils;

import com.welrator.boysskins.App;

import model.SkinItem;

import androidx.room.util.DBUtil;

import runtime.Preconditions;

public final class SkinTaskRunnable implements Runnable {
    public final int action;
    public final SkinFragment owner;

    public SkinTaskRunnable(SkinFragment skinFragment, int action) {
        this.action = action;
        this.owner = skinFragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                LottieDrawable loadingState = (LottieDrawable) this.owner.getBinding().animationView.getDrawable();
                // Plays only when the drawable exists, is not already running and still has a
                // callback; otherwise it is left as it is.
                if (loadingState != null && !loadingState.isAnimating() && loadingState.getCallback() != null) {
                    loadingState.playAnimation();
                }
                break;
            case 1:
                this.owner.getBinding().animationView.pauseAnimation();
                break;
            case 2:
                SkinFragment busyOwner = this.owner;
                // Busy is set only when applying is not enabled; when it is enabled, nothing
                // changes.
                if (!busyOwner.getItemViewModel().applyEnabled.get()) {
                    busyOwner.getItemViewModel().busy.set(true);
                    break;
                }
                break;
            case 3:
                SkinFragment removeOwner = this.owner;
                SkinFileUtils.removeSkin(removeOwner.context, removeOwner.getItemViewModel().skin);
                break;
            case 4:
                SkinFragment deleteOwner = this.owner;
                int intId = deleteOwner.getItemViewModel().skin.getIntId();
                int tabIndex = deleteOwner.getItemViewModel().tabIndex;
                // The action throws RuntimeException when a_2.M() returns true, so it has to run
                // where that check is false. The delete runs synchronously through
                // performBlocking, and its int result is discarded.
                if (android.support.v4.media.session.a_2.M()) {
                    throw new RuntimeException("This is main thread");
                }
                ((Number) DBUtil.performBlocking(App.database.norvaTraDao().database, false, true, new NorvaTraSkinDelete(tabIndex, intId))).intValue();
                break;
            case 5:
                SkinFragment saveOwner = this.owner;
                // The lookup runs only when a_2.b accepts the skin's int id and tab index. A null
                // result from SkinItemQueries built with 2 skips the registration.
                if (android.support.v4.media.session.a_2.b(saveOwner.getItemViewModel().skin.getIntId(), saveOwner.getItemViewModel().tabIndex)) {
                    int savedId = saveOwner.getItemViewModel().skin.getIntId();
                    SkinItem skinItem = (SkinItem) DBUtil.performBlocking(App.database.skinItemDao().database, true, false, new SkinItemQueries(savedId, 2));
                    if (skinItem != null) {
                        saveOwner.getPackViewModel();
                        DetailViewModel.registerDownload(skinItem);
                        break;
                    }
                }
                break;
            case 6:
                SkinFragment toastOwner = this.owner;
                // This is the same string resource that SkinStatusCallback shows for status 2.
                String text = toastOwner.getString(2131952105);
                Preconditions.checkExpressionValue(text, "getString(...)");
                toastOwner.showToast(text);
                break;
/* FEEDS-LATER: action 7 reads the saved PNG through SkinFileUtils.loadSkinBitmap, which waits for SkinResultTarget; nothing in the build posts it yet.
            case 7:
                SkinFragment loadOwner = this.owner;
                Context context = loadOwner.context;
                Handler handler = loadOwner.mainHandler;
                // With no context nothing is posted, not even the action-6 toast.
                if (context != null) {
                    try {
                        // get() blocks this thread until the bitmap load finishes, so this action
                        // must not run on the main thread. The result goes back through the main
                        // handler as SkinTask 9.
                        handler.post(new SkinTask(9, loadOwner, (Boolean) SkinFileUtils.loadSkinBitmap(context, loadOwner.getItemViewModel().skin).get()));
                        break;
                    } catch (Exception unused) {
                        handler.post(new SkinTaskRunnable(loadOwner, 6));
                        break;
                    }
                }
                break;
*/
            default:
                // Any code not matched above, such as 7 or a negative value, repeats action 5's
                // lookup and registration step for step.
                SkinFragment fallbackOwner = this.owner;
                if (android.support.v4.media.session.a_2.b(fallbackOwner.getItemViewModel().skin.getIntId(), fallbackOwner.getItemViewModel().tabIndex)) {
                    int intId2 = fallbackOwner.getItemViewModel().skin.getIntId();
                    SkinItem skinItem2 = (SkinItem) DBUtil.performBlocking(App.database.skinItemDao().database, true, false, new SkinItemQueries(intId2, 2));
                    if (skinItem2 != null) {
                        fallbackOwner.getPackViewModel();
                        DetailViewModel.registerDownload(skinItem2);
                        break;
                    }
                }
                break;
        }
    }
}
