/*
 * Collects two flows for MainFragment: kind 0 receives a view-mode number and any other kind a
 * ListState. A view-mode change pauses or resumes the adapter and the surface view, reconfigures
 * the recycled pool and rebinds the list. A ListState sets the adapter's delete and selection
 * flags and may post a DeferredTask. Both branches return Unit without suspending.
 */
package favorite;

import app.eldaza.SkinAdapter;

import collections.ArrayUtils;

import continuations.Continuation;

import flow.FlowCollector;

import lang.Unit;

import state.ListState;

import java.util.ArrayList;

public final class StateCollector implements FlowCollector {
    public final int        kind;
    public final MainFragment owner;

    public StateCollector(MainFragment mainFragment, int i) {
        this.kind  = i;
        this.owner = mainFragment;
    }

    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MainFragment mainFragment = this.owner;
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                int i = mainFragment.getAdapter().viewMode;
                // Nothing happens when the mode equals the adapter's current one. For example,
                // going from 1 to 3 resumes both the adapter and the surface, while 3 to 3 is a
                // no-op.
                if (i != intValue) {
                    // View modes 2 and 3 use the animated surface.
                    if (ArrayUtils.asList(new Integer[]{2, 3}).contains(Integer.valueOf(intValue))) {
                        mainFragment.getAdapter().resume();
                        mainFragment.getBmSurfaceView().onResume();
                    } else {
                        mainFragment.getAdapter().pause();
                        mainFragment.getBmSurfaceView().onPause();
                    }
                    mainFragment.getRecyclerView().p0();
                    // The pool and the stored mode are both updated before notifyChanged(null)
                    // rebinds the list.
                    mainFragment.configureRecycledPool(intValue);
                    mainFragment.getAdapter().viewMode = intValue;
                    mainFragment.getAdapter().notifyChanged(null);
                }
                return unit;
            default:
                ListState listState = (ListState) obj;
                mainFragment.getRecyclerView().p0();
                SkinAdapter    adapter = mainFragment.getAdapter();
                // deleteMode is true only for ListState.Delete.
                boolean z = listState == ListState.Delete;
                adapter.deleteMode = z;
                // This works out to multiSelect || !deleteMode, so entering Delete turns selection
                // off unless multi-select is on.
                adapter.selectable = !(!adapter.multiSelect && z);
                ArrayList skinItems = mainFragment.getAdapter().items;
                // The DeferredTask with kind 2 is posted on the main handler only when the adapter
                // holds items.
                if (!skinItems.isEmpty()) {
                    mainFragment.mainHandler.post(new DeferredTask(mainFragment, 2));
                }
                return unit;
        }
    }
}
