/*
 * Volley JSON object request whose only addition is its header map: getHeaders returns a one-entry
 * map asking for a JSON response. The type value is stored and switched on, but both branches
 * yield the same Accept header, so its value does not change the headers.
 */
package app.requests;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

import org.json.JSONObject;

public final class StreakJsonRequest extends JsonObjectRequest {
    public final int type;

    /**
     * This calls Volley's constructor without a method argument, which picks GET when the JSON
     * body is null and POST otherwise.
     */
    public StreakJsonRequest(String str, JSONObject jSONObject, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int type) {
        super(str, jSONObject, listener, errorListener);
        this.type = type;
    }

    @Override
    public final Map<String, String> getHeaders() {
        switch (this.type) {
            case 0:
                return MapsKt.mapOf(new Pair<>("Accept", "application/json"));
            default:
                return MapsKt.mapOf(new Pair<>("Accept", "application/json"));
        }
    }
}
