package dispatch;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welrator.boysskins.getconsent.PrivacyActivity;

/**
 * The answer to the privacy page request: the server's HTML goes into the web view; on any error
 * the copy bundled with the app is shown, with the card saying so. The spinner goes either way.
 */
public class ResponseCallback implements Response.Listener<String>, Response.ErrorListener {
    private final PrivacyActivity activity;

    public ResponseCallback(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String html) {
        activity.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.webView.loadUrl("file:///android_asset/privacy.html");
        activity.fallbackCard.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
    }
}
