/*
 * Handles four kinds of values for FavoriteFragment and returns Unit for each: a loader flag, the
 * loaded list, an inset value and a bare trigger. kind picks both the branch and the cast applied
 * to the argument, so a value of the wrong type throws ClassCastException.
 */
package favorite;

import callbacks.CallbackRunnable;

import flow.ValueState;

import functions.Function1;

import lang.Unit;

import app.insets.DispatchRunnable;

import state.ListState;

import java.util.List;

public final class ResultCallback implements Function1 {

    public final int          kind;
    public final FavoriteFragment owner;

    public ResultCallback(FavoriteFragment fragment22, int i) {
        this.kind  = i;
        this.owner = fragment22;
    }

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Boolean showLoader = (Boolean) obj;
                // Only a false flag stops the refresh indicator. True leaves it as it is.
                if (!showLoader.booleanValue()) {
                    this.owner.swipeLayout.setRefreshing(false);
                }
                return unit;
            case 1:
                List    result  = (List) obj;
                boolean isEmpty = result.isEmpty();
                FavoriteFragment fragment = this.owner;
                // An empty list forces the Empty state. A non-empty list that arrives while the
                // state is Empty calls onSkinsRefreshed instead.
                if (isEmpty) {
                    ValueState listState = fragment.getFavoritesViewModel().mutableState;
                    listState.updateState(null, ListState.Empty);
                } else if (fragment.getFavoritesViewModel().state.getValue() == ListState.Empty) {
                    fragment.onSkinsRefreshed();
                }
                // Refreshing stops for every list, empty or not. The list is then handed on
                // through a post to the recycler view's queue instead of being handled directly
                // here.
                fragment.swipeLayout.setRefreshing(false);
                fragment.recyclerView.post(new CallbackRunnable(11, fragment, result));
                return unit;
            case 2:
                int intValue = ((Integer) obj).intValue();
                FavoriteFragment fragment2 = this.owner;
                // Stored in topInset before updateBottomPadding runs, so the padding is computed
                // with the new value.
                fragment2.topInset = intValue;
                fragment2.updateBottomPadding();
                return unit;
            default:
                Void ignored = (Void) obj;
                FavoriteFragment fragment3 = this.owner;
                // The argument carries no data. The task runs 150 ms later on the fragment's
                // handler.
                fragment3.handler.postDelayed(new DispatchRunnable(17, fragment3), 150);
                return unit;
        }
    }
}
