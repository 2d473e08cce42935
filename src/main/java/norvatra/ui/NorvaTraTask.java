/*
 * Runs one of three actions on the given activity, chosen by the integer code fixed at
 * construction: mark the view model busy, or refresh the adapter's cards with or without update
 * flags.
 */
package norvatra.ui;

import com.welrator.boysskins.activity_norvatra.NorvaTraActivity;

import app.cards.CardUpdateFlags;

public final class NorvaTraTask implements Runnable {
    private final int action;
    private final NorvaTraActivity activity;

    public NorvaTraTask(NorvaTraActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // While busy is true, SkinCallbacks ignores every item selection.
                this.activity.viewModel.busy.set(true);
                return;
            case 1:
                this.activity.adapter.notifyItems(null);
                return;
            default:
                this.activity.adapter.notifyItems(new CardUpdateFlags(false, false, false, false, true));
                return;
        }
    }
}
