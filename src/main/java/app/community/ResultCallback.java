package app.community;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers of the community list. Kind 0 watches the picker's counter (non-zero while a picked
 * skin's texture loads) and shows the progress bar meanwhile. Kind 1 watches the connection: when
 * it comes back while the footer offers a retry, the list loads again.
 */
public final class ResultCallback implements Function1<Object, Unit> {
    public final CommunityFragmentBase fragment;
    public final int kind;

    public ResultCallback(CommunityFragmentBase fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 0) {
            boolean busy = value instanceof Integer && (Integer) value != 0;
            if (fragment.mProgressBar != null) {
                fragment.mProgressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
            }
        } else if (Boolean.TRUE.equals(value) && fragment.footerAdapter != null && fragment.footerAdapter.mode == 12) {
            fragment.startLoading();
        }
        return Unit.INSTANCE;
    }
}
