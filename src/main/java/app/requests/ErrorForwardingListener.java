/*
 * Listener pair for IdParamRequest. A body is parsed off the delivery thread by ParseTask with
 * flag false and mode 4, and errors are forwarded as they come.
 */
package app.requests;

import app.tasks.ParseTask;
import app.paging.PageCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.welrator.boysskins.App;

public final class ErrorForwardingListener implements Response.Listener, Response.ErrorListener {
    public final PageCallback callback;

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Unlike the other listeners here, this one passes on a null error too.
        this.callback.onError(error);
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        App.backgroundExecutor.execute(new ParseTask(response, false, this.callback, 4));
    }
    public ErrorForwardingListener(PageCallback callback) {
        this.callback = callback;
    }
}
