/*
 * Listener pair whose mode picks the parser. Mode 0 hands a body to SkinTask mode 1; every other
 * mode hands it to ParseTask with flag true and mode 4. Both run on App.backgroundExecutor. Every
 * mode forwards a non-null error to the callback.
 */
package app.requests;

import app.tasks.ParseTask;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.welrator.boysskins.App;

public final class SwitchableListener implements Response.Listener, Response.ErrorListener {
    public final int mode;
    public final SkinListCallback callback;

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (mode) {
            case 0:
            default:
                if (error != null) {
                    this.callback.onError(error);
                }
                break;
            case 1:
                if (error != null) {
                    this.callback.onError(error);
                }
                break;
        }
    }

    @Override
    public final void onResponse(Object response) {
        switch (mode) {
            case 0:
                String str = (String) response;
                App.backgroundExecutor.execute(new SkinTask(1, str, this.callback));
                break;
            default:
                App.backgroundExecutor.execute(new ParseTask((String) response, true, this.callback, 4));
                break;
        }
    }
    /**
     * AiApi passes modes 0 and 1 for the boys web ids and modes 2 and 3 for the api ones; the odd
     * mode of each pair is the error listener.
     */
    public SwitchableListener(SkinListCallback skinListCallback, int mode) {
        this.mode = mode;
        this.callback = skinListCallback;
    }
}
