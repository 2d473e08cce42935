/*
 * Form POST that asks the server to generate from a prompt. getParams sends the given key, the
 * voice type's description under the armsType name, the prompt, a creator id hashed from the
 * context by DeviceIds, and the app version code.
 */
package app.requests;

import android.content.Context;
import android.util.ArrayMap;

import com.android.volley.toolbox.StringRequest;

import app.ai.VoiceType;
import app.device.DeviceIds;
import app.callbacks.LoadCallback;

import com.welrator.boysskins.App;

import java.util.Map;

public final class AiGenerateRequest extends StringRequest {
    public final String key;
    public final VoiceType armsType;
    public final String prompt;
    public final Context context;
    public AiGenerateRequest(LoadCallback listener, LoadCallback errorListener, String key, VoiceType voiceType, String prompt, Context context) {
        super(1, "https://backend.example/skinvault/ai_v2?generate", listener, errorListener);
        this.key = key;
        this.armsType = voiceType;
        this.prompt = prompt;
        this.context = context;
    }

    @Override // o3.d_2
    public final Map getParams() {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("key", this.key);
        arrayMap.put("armsType", this.armsType.getDescription());
        arrayMap.put("prompt", this.prompt);
        // The context is held for the life of the request so that the hash can be taken when the
        // params are read.
        arrayMap.put("creatorId", DeviceIds.hashId(this.context));
        arrayMap.put("v", String.valueOf(App.appVersionCode));
        return arrayMap;
    }
}
