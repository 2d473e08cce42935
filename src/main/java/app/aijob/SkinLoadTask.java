/*
 * Runs one blocking Room call for a skin id and discards the int it returns; it throws instead
 * when a_2.M() returns true.
 */
package app.aijob;

import com.welrator.boysskins.App;

import app.skin.db.SkinQuery;

public final class SkinLoadTask implements Runnable {
    public final int skinId;

    public SkinLoadTask(int skinId) {
        this.skinId = skinId;
    }

    @Override
    public final void run() {
        if (android.support.v4.media.session.a_2.M()) {
            throw new RuntimeException("This is main thread");
        }
        ((Number) androidx.room.util.DBUtil.performBlocking(App.database, false, true, new SkinQuery(this.skinId, 3))).intValue();
    }
}
