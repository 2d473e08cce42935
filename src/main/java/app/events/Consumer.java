package app.events;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.community.CommunityFragmentBase;
import app.gallery.SkinHost;
import app.results.SkinResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An observer bound to a screen (kind 6: the community list's page results). A result ends the
 * load: the progress and the refresh spinner stop, the grid shows the view model's items, the
 * footer takes the result's state, and an error shows a toast.
 */
public final class Consumer implements Function1<Object, Unit> {
    public final int kind;
    public final CommunityFragmentBase fragment;
    public final FragmentActivity activity;

    public Consumer(int kind, CommunityFragmentBase fragment, FragmentActivity activity) {
        this.kind = kind;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object value) {
        if (!(value instanceof SkinResult) || fragment.recyclerView == null) {
            return Unit.INSTANCE;
        }
        SkinResult result = (SkinResult) value;
        fragment.isLoading = false;
        fragment.handler.removeCallbacks(fragment.delayedLoadRunnable);
        fragment.mProgressBar.setVisibility(View.GONE);
        fragment.swipeLayout.setRefreshing(false);
        SkinHost host = fragment.getAdapterRecent();
        host.items.clear();
        host.items.addAll(fragment.getCommunityViewModel().items);
        host.notifyDataSetChanged();
        fragment.showResult(result);
        if (result.getError() != null && !activity.isFinishing()) {
            if (fragment.toast != null) {
                fragment.toast.cancel();
            }
            fragment.toast = Toast.makeText(activity, "No connection to the community", Toast.LENGTH_SHORT);
            fragment.toast.show();
        }
        return Unit.INSTANCE;
    }
}
