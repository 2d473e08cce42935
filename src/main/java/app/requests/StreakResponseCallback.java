/*
 * Bridges a Volley request to a suspended coroutine: one object serves as both success and error
 * listener and resumes the stored continuation from each callback. A JSON reply is turned back
 * into text and decoded as a StreakConsumeResponse. A network error or a decoding failure resumes
 * the coroutine with that exception instead.
 */
package app.requests;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

import org.json.JSONObject;

public final class StreakResponseCallback implements Response.Listener, Response.ErrorListener {
    public final CancellableContinuation continuation;

    public StreakResponseCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Intrinsics.checkNotNull(error);
        Object failure = ResultKt.createFailure(error);
        this.continuation.resumeWith(failure);
    }

    @Override
    public void onResponse(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        CancellableContinuation continuation = this.continuation;
        try {
            Json json = Json.Default;
            // The JSONObject is turned back into a string because kotlinx Json decodes from text,
            // not from org.json objects.
            String text = jSONObject.toString();
            // Json.Default rejects keys it does not know, so a reply with any extra field ends in
            // the failure branch below.
            continuation.resumeWith((StreakConsumeResponse) json.decodeFromString((DeserializationStrategy) StreakConsumeResponse.Companion.serializer(), text));
        } catch (Exception e) {
            continuation.resumeWith(ResultKt.createFailure(e));
        }
    }
}
