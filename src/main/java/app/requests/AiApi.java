/*
 * Static entry points that build and queue the app's calls for AI job status, favorite counts,
 * skin lookups and web-id lists. Each one builds a Volley request, sets its caching, tag and retry
 * policy, and adds it to App.requestQueue. Results reach the caller through the passed callbacks
 * or a returned future. runpodKey and endpointId start empty and are filled by JsonParseTask from
 * a parsed job result, so fetchAiJobStatus only reaches a real job after that parse.
 */
package app.requests;

import app.callbacks.LoadCallback;
import app.futures.BitmapFuture;
import app.listeners.ResponseListener;
import model.SkinCategory;

import com.android.volley.DefaultRetryPolicy;
import com.welrator.boysskins.App;

import java.util.Objects;

public abstract class AiApi {
    /**
     * Read when a status URL is built here, and when SwitchableRequest modes 0 and 1 build their
     * Authorization header.
     */
    public static String runpodKey = "";
    public static String endpointId = "";

    public static BitmapFuture fetchAiJobStatus(String jobId) {
        String url = "https://api.runpod.ai/v2/" + endpointId + "/status/" + jobId;
        BitmapFuture future = new BitmapFuture();

        // Mode 0 makes the request send JSON and bearer headers built from runpodKey, and the base
        // params.
        SwitchableRequest request = new SwitchableRequest(1, url, new LoadCallback(future, 1), new LoadCallback(future, 4), 0);
        request.setShouldCache(false);
        request.setTag("statusAiJob");
        // The first timeout is 7000 ms with one retry; the 0.2 backoff gives the retry 7000 + 7000
        // × 0.2 = 8400 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(7000, 1, 0.2f));
        request.setShouldRetryServerErrors(true);

        // Cancelling the tag first leaves at most one status poll in flight, and a cancelled
        // earlier poll delivers nothing to its listeners.
        App.requestQueue.cancelAll("statusAiJob");
        App.requestQueue.add(request);
        return future;
    }

    public static void incrementFavorite(int skinId, String category) {
        // An id of 0 sends nothing.
        if (skinId == 0) return;

        String base = "https://storage.example/";
        // Objects.equals lets a null category fall through to the non-custom path.
        String path = Objects.equals(category, SkinCategory.Custom.getValue()) ? "api_v4?incr_favorite&id=" : "boys_v4?incr_favorite&id=";
        String url = base + path + skinId;

        ResponseListener listener = new ResponseListener(1);
        ResponseListener errorListener = new ResponseListener(2);

        SwitchableRequest request = new SwitchableRequest(1, url, listener, errorListener, 4);
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1.0f));
        App.requestQueue.add(request);
    }

    public static void loadApiWebIds(String idsCsv, SkinListCallback callback) {
        ConfigRequest request = new ConfigRequest(new SwitchableListener(callback, 2), new SwitchableListener(callback, 3), idsCsv);
        request.setShouldCache(false);
        request.setTag("loadWebIds");
        request.setRetryPolicy(new DefaultRetryPolicy(7000, 1, 0.2f));
        request.setShouldRetryServerErrors(true);

        App.requestQueue.cancelAll("loadWebIds");
        App.requestQueue.add(request);
    }

    public static void loadSkinById(String category, String skinId, SkinCallback callback) {
        String defaultUrl = "https://backend.example/boys_v4?skin_id=" + skinId;
        String customUrl = "https://backend.example/api_v4?skin_id=" + skinId;

        // Unlike incrementFavorite, category.equals throws on a null category before any request
        // is built.
        String url = category.equals(SkinCategory.Custom.getValue()) ? customUrl : defaultUrl;

        ErrorCallbackListener listener = new ErrorCallbackListener(callback);
        // One ErrorCallbackListener serves as both the success listener and the error listener.
        SwitchableRequest request = new SwitchableRequest(1, url, listener, listener, 5);
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(7000, 1, 0.2f));
        request.setShouldRetryServerErrors(true);

        App.requestQueue.add(request);
    }

    public static void loadBoysWebIds(String idsCsv, SkinListCallback callback) {
        ConfigRequest request = new ConfigRequest(new SwitchableListener(callback, 0), new SwitchableListener(callback, 1), idsCsv, (byte) 0);
        request.setShouldCache(false);
        request.setTag("loadWebIds");
        request.setRetryPolicy(new DefaultRetryPolicy(7000, 1, 0.2f));
        request.setShouldRetryServerErrors(true);

        App.requestQueue.cancelAll("loadWebIds");
        App.requestQueue.add(request);
    }
}
