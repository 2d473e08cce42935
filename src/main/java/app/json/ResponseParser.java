package app.json;

import com.welrator.boysskins.models.volley_upload.UploadResponse;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the upload answer, a JSON object {code, message}, into an UploadResponse. */
public final class ResponseParser {

    public Object parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        return new UploadResponse(object.getInt("code"), object.getString("message"));
    }
}
