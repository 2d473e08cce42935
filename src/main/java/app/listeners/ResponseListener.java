package app.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Listener for requests whose answer nobody waits for: kind 1 a counter (incr_favorite), kind 3
 * a job's cancel, kind 2 the failure of either. Answers are dropped; failures are logged.
 */
public final class ResponseListener implements Response.Listener<String>, Response.ErrorListener {
    public final int kind;

    public ResponseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.w("ResponseListener", "request failed (kind " + kind + ")", error);
    }
}
