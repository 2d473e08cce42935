package app.refresh;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dispatch2.SkinAction;

/** Pull to refresh of a list page; kind 13 is the packs list, which reads its packs again. */
public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Context context;
    public final Object target;

    public SwipeRefreshHandler(int kind, Context context, Object target) {
        this.kind = kind;
        this.context = context;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        if (kind == 13) {
            ((SkinAction) target).refresh();
        }
    }
}
