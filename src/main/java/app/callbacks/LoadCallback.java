/*
 * Completes a BitmapFuture from several sources: a renderer's bitmap-load callback and a Volley
 * response or error. The variant field decides whether a response is parsed further on a
 * background thread or ends the future at once, and whether an error fails the future or counts as
 * success.
 */
package app.callbacks;

import android.graphics.drawable.BitmapDrawable;

import com.welrator.boysskins.App;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;

import app.requests.JsonParseTask;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.futures.BitmapFuture;

public final class LoadCallback implements BitmapLoadListener, Response.ErrorListener, Response.Listener {
    public final BitmapFuture loadFuture;
    // Selects how the callbacks complete the future
    public final int variant;

    /**
     * Variants 1 and 2 choose the JsonParseTask mode. Variants 3 and 4 make errors fail the
     * future. Any other value, such as the 0 used by DispatchTask, completes the future with TRUE
     * on both response and error.
     */
    public LoadCallback(BitmapFuture future, int i) {
        this.variant  = i;
        this.loadFuture = future;
    }

    @Override
    public void onResponse(Object obj) {
        switch (this.variant) {
            case 1:
                // The string body and the future go to a JsonParseTask in mode 0 on
                // App.backgroundExecutor, so completing the future is left to that task.
                App.backgroundExecutor.execute(new JsonParseTask((String) obj, this.loadFuture, 0));
                return;
            case 2:
                App.backgroundExecutor.execute(new JsonParseTask((String) obj, this.loadFuture, 1));
                return;
            default:
                Object response = obj;
                Boolean bool = Boolean.TRUE;
                this.loadFuture.set(bool);
                return;
        }
    }

    @Override
    public void onBitmapLoaded(BitmapDrawable bitmap) {
            int noFlags = BmSurfaceView.NO_FLAGS;
            final BitmapFuture future = this.loadFuture;
            // A future that was cancelled is left alone, so a bitmap that arrives late is dropped.
            if (!future.isCancelled()) {
                future.set(bitmap);
            }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (this.variant) {
            case 3:
                // A null error returns without touching the future, which then stays uncompleted.
                if (error != null) {
                    this.loadFuture.setException(error);
                    return;
                }
                return;
            case 4:
                if (error != null) {
                    this.loadFuture.setException(error);
                    return;
                }
                return;
            default:
                // Variants other than 3 and 4 complete the future normally with TRUE even when an
                // error arrives.
                this.loadFuture.set(Boolean.TRUE);
                return;
        }
    }
}
