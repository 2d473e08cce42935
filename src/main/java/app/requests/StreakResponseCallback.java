package app.requests;

import R8.Intrinsics;

import org.json.JSONObject;

/**
 * Feeds both the success and the error callback into one continuation; each path resumes it once.
 */
public final class StreakResponseCallback implements n3.m_2, n3.l_2 {
    public final c9.h_2 continuation;

    public StreakResponseCallback(c9.h_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void d(n3.p_2 error) {
        // A null error fails here, before the continuation is resumed.
        Intrinsics.checkNotNull(error);
        C8.m_2 failure = y6.b_2.g(error);
        this.continuation.resumeWith(failure);
    }

    @Override
    public void g(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        c9.h_2 continuation = this.continuation;
        try {
            q9.b_2 json = q9.b_2.d;
            String text = jSONObject.toString();
            // Parse failures, including a missing used_today, resume with a failure instead of
            // leaving the listener.
            continuation.resumeWith((StreakConsumeResponse) json.a(text, (m9.a_2) StreakConsumeResponse.Companion.serializer()));
        } catch (Exception e) {
            continuation.resumeWith(y6.b_2.g(e));
        }
    }
}
