/*
 * A Function0 that posts FALSE to a SelectionViewModel's busy flag, ending its busy state; both
 * kinds do the same thing.
 */
package app.aijob;

import base.Unit;

import functions.Function0;

public final class ResetAction implements Function0 {
    public final SelectionViewModel owner;
    public final int kind;

    public ResetAction(SelectionViewModel viewModel, int kind) {
        this.kind = kind;
        owner = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // postValue works from any thread; the value reaches observers later on the main
                // thread.
                owner.busy.postValue(false);
                break;
            default:
                owner.busy.postValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
