package favorite;

import androidx.lifecycle.Observer;

/* FEEDS-LATER: imports of the list's edit state, fenced below
import flow.ValueState;
*/

import kotlin.jvm.internal.Ref;

/* FEEDS-LATER: (continued)
import state.ListState;
*/

import app.startup.TaskRunnable;

import java.util.List;

/**
 * kind 0 reacts to the loader flag, 1 to the favorites list, any other to an inset value.
 */
public final class ObserverCallback implements Observer {
    public final int        kind;
    public final MainFragment owner;

    public ObserverCallback(MainFragment mainFragment, int i) {
        this.kind  = i;
        this.owner = mainFragment;
    }

    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // Only false stops the refresh indicator.
                if (!((Boolean) obj).booleanValue()) {
                    this.owner.getSwipeRefreshLayout().setRefreshing(false);
                    return;
                }
                return;
            case 1:
                List    list    = (List) obj;
                boolean isEmpty = list.isEmpty();
                MainFragment mainFragment = this.owner;
/* FEEDS-LATER: the list's edit state for the pager's menu: flow.ValueState (StateFlowImpl's private updateState) and
   StateViewModel's flow under two more names, 4 lines to mend; until then the page stays in its first state, Empty
                // An empty list forces the Empty state. A non-empty list arriving while Empty
                // triggers refresh.
                if (isEmpty) {
                    ValueState listState = mainFragment.getFavoritesViewModel().mutableState;
                    listState.updateState(null, ListState.Empty);
                } else if (mainFragment.getFavoritesViewModel().state.getValue() == ListState.Empty) {
                    mainFragment.refresh();
                }
*/
                // Tells the posted task whether the new list has more items than the adapter holds.
                Ref.BooleanRef booleanRef = new Ref.BooleanRef();
                mainFragment.getAdapter();
                // Evaluated now, before the posted task runs, so it reflects the adapter at
                // emission time. 10 held and 12 new gives true.
                booleanRef.element = mainFragment.getAdapter().items.size() < list.size();
                mainFragment.getRecyclerView().post(new TaskRunnable(mainFragment, list, booleanRef, 2));
                return;
/* FEEDS-LATER: the navigation bar's height (its observer is fenced in MainFragment; navBarInset as a Java field)
            default:
                // Number accepts any boxed numeric type; the value is truncated to int.
                int intValue = ((Number) obj).intValue();
                MainFragment mainFragment2 = this.owner;
                // Stored before updatePadding so the padding uses the new inset.
                mainFragment2.navBarInset = intValue;
                mainFragment2.updatePadding();
                return;
*/
        }
    }
}
