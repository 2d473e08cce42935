package app.results;

import com.android.volley.VolleyError;

import java.util.List;

/**
 * One answer of the community list: the skins of the page that came, or the error that came
 * instead and whether the footer offers a retry for it.
 */
public final class SkinResult {
    private final List list;
    private final VolleyError error;
    private final boolean showRetryBtn;

    public SkinResult(List list, VolleyError error, boolean showRetryBtn) {
        this.list = list;
        this.error = error;
        this.showRetryBtn = showRetryBtn;
    }

    public List getList() {
        return list;
    }

    public VolleyError getError() {
        return error;
    }

    public boolean getShowRetryBtn() {
        return showRetryBtn;
    }
}
