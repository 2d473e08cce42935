package wrappers;

import app.requests.SkinListCallback;

import com.android.volley.VolleyError;

import java.util.ArrayList;

/**
 * Hands a list request's answer on to another SkinListCallback. Kind 13: the favourites refresh
 * (its DispatchCallback).
 */
public final class CallbackWrapper implements SkinListCallback {
    public final int kind;
    public final SkinListCallback target;

    public CallbackWrapper(int kind, SkinListCallback target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onWebIdsLoaded(ArrayList list) {
        target.onWebIdsLoaded(list);
    }

    @Override
    public void onError(VolleyError error) {
        target.onError(error);
    }
}
