package app.quariro;

import androidx.fragment.app.FragmentActivity;

/**
 * Posted to the pick list's main handler once a tapped skin's result is set on the pick screen
 * (TaskRunnable kind 3). Kind 0 ends the pick: the list is no longer busy and, while the fragment
 * is still attached to a live activity, that activity finishes and hands its result back.
 */
public final class QuariRoTask implements Runnable {
    public final QuariRoFragment fragment;
    public final int kind;

    public QuariRoTask(QuariRoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) return;
        fragment.getViewModel().busy.setValue(Boolean.FALSE);
        FragmentActivity activity = fragment.getActivity();
        if (fragment.isAdded() && activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
