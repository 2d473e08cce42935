package collectors;

import androidx.fragment.app.FragmentActivity;

import com.welrator.boysskins.ui.tabs.my_skins.NavFragmentMySkins;
import com.welrator.boysskins.ui.tabs.skinpaks.NavFragmentSelviRio;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import state.ListState;

/**
 * Follows a list page's state.ListState for its tab, which keeps it as its loadState and rebuilds
 * its menu (select-all is hidden while the list is empty). Kind 4: the My skins pager; kind 5 (as
 * collectors.StateCollector): the packs tab.
 */
public final class SelectionCollector implements FlowCollector<Object> {
    public final int kind;
    public final Object target;

    public SelectionCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        FragmentActivity activity;
        if (kind == 4) {
            NavFragmentMySkins fragment = (NavFragmentMySkins) target;
            fragment.loadState = (ListState) value;
            activity = fragment.requireActivity();
        } else if (kind == 5) {
            NavFragmentSelviRio tab = (NavFragmentSelviRio) target;
            tab.loadState = (ListState) value;
            activity = tab.requireActivity();
        } else {
            return Unit.INSTANCE;
        }
        activity.invalidateOptionsMenu();
        return Unit.INSTANCE;
    }
}
