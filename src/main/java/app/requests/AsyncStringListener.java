/*
 * Volley listener for a skin-list response. A non-null error goes straight to the callback. A
 * successful body is handed as SkinTask mode 1 to App.backgroundExecutor, so parsing runs off the
 * delivery thread.
 */
package app.requests;

import com.welrator.boysskins.App;

public final class AsyncStringListener implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {
    public final SkinListCallback callback;

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        if (error != null) callback.onError(error);
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        App.backgroundExecutor.execute(new SkinTask(1, response, callback));
    }
    public AsyncStringListener(SkinListCallback callback) {
        this.callback = callback;
    }
}
