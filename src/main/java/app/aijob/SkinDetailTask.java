/*
 * A Runnable whose kind picks one of two jobs: kind 0 runs a blocking Room call for the owner's
 * skin off the main thread, and every other kind clears the owner's isLoading flag.
 */
package app.aijob;

import com.welrator.boysskins.App;

import app.skin.db.SkinQuery;

public final class SkinDetailTask implements Runnable {
    public final int kind;
    public final SkinDetailViewModel owner;

    public SkinDetailTask(SkinDetailViewModel skinDetailViewModel, int kind) {
        this.kind = kind;
        this.owner = skinDetailViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int skinId = this.owner.skinId;
                // The main looper thread is refused because performBlocking below waits for the
                // database work to finish.
                if (android.os.Looper.getMainLooper().isCurrentThread()) {
                    throw new RuntimeException("This is main thread");
                }
                ((Number) androidx.room.util.DBUtil.performBlocking(App.database, false, true, new SkinQuery(skinId, 5))).intValue();
                return;
            case 1:
                // postValue is used rather than setValue, so this can run on any thread.
                this.owner.isLoading.postValue(Boolean.FALSE);
                return;
            default:
                this.owner.isLoading.postValue(Boolean.FALSE);
                return;
        }
    }
}
