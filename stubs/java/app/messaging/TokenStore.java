// Stand-in for firebase-messaging's Store.Token (not served here), under the name the merged
// dispatcher uses: a stored token and the JSON form it is written in.
package app.messaging;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenStore {
    public final String token;
    public final String appVersion;
    public final long timestamp;

    public TokenStore(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    public static String encode(long timestamp, String token, String appVersion) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
