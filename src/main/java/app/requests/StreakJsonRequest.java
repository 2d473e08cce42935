package app.requests;

import C8.Pair;

import java.util.Map;

import org.json.JSONObject;

public final class StreakJsonRequest extends n8.b_2 {
    public final int type;

    /**
     * type only picks the header branch in j.
     */
    public StreakJsonRequest(String str, JSONObject jSONObject, n3.m_2 listener, n3.l_2 errorListener, int type) {
        super(str, jSONObject, listener, errorListener);
        this.type = type;
    }

    @Override
    public final Map j() {
        // Both branches return the same single Accept header, so type has no effect here.
        switch (this.type) {
            case 0:
                return D8.B_2.f0(new Pair("Accept", "application/json"));
            default:
                return D8.B_2.f0(new Pair("Accept", "application/json"));
        }
    }
}
