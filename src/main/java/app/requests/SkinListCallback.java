/*
 * Receives loaded web-id skin lists, or a Volley error.
 */
package app.requests;

import java.util.ArrayList;

public interface SkinListCallback {
    void onError(com.android.volley.VolleyError errorMessage);

    void onWebIdsLoaded(ArrayList arrayList);
}
