package app.paging;

import android.os.Handler;
import android.os.Looper;

import app.aijob.PageViewModel;
import app.requests.SkinListCallback;
import app.results.SkinResult;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes one page of the community list into its view model (kind 12, the one the community
 * fragment makes), on the main thread whatever thread the answer comes on: the skins are added to
 * the items, the page counter moves on when the page brought skins, and the result is published
 * in the view model's loading state. A failed request publishes the error with a retry.
 */
public final class PageCallback implements SkinListCallback {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final int kind;
    public final PageViewModel viewModel;

    public PageCallback(int kind, PageViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onWebIdsLoaded(ArrayList skins) {
        MAIN.post(() -> onPage(skins));
    }

    @Override
    public void onError(VolleyError error) {
        MAIN.post(() -> viewModel.loading.setValue(new SkinResult(new ArrayList(), error, true)));
    }

    private void onPage(List skins) {
        viewModel.items.addAll(skins);
        if (!skins.isEmpty()) {
            viewModel.pageSize++;
        }
        viewModel.loading.setValue(new SkinResult(skins, null, false));
    }
}
