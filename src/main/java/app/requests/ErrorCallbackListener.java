/*
 * Listener for a single-skin lookup, used as both the success and the error listener. A non-null
 * error calls onError with no detail, and a body goes as SkinTask mode 0 to the background
 * executor for parsing.
 */
package app.requests;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.welrator.boysskins.App;

public final class ErrorCallbackListener implements Response.Listener, Response.ErrorListener {
    public final SkinCallback callback;

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (error != null) {
            this.callback.onError();
        }
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        App.backgroundExecutor.execute(new SkinTask(0, response, this.callback));
    }

    public ErrorCallbackListener(SkinCallback skinCallback) {
        this.callback = skinCallback;
    }
}
