package collectors;

import com.welrator.boysskins.ui.tabs.my_skins.NavFragmentMySkins;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import state.ListState;

/**
 * Follows a list page's state.ListState. Kind 4: the My skins pager keeps it as its loadState and
 * rebuilds its menu (select-all is hidden while the list is empty).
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
        if (kind == 4) {
            NavFragmentMySkins fragment = (NavFragmentMySkins) target;
            fragment.loadState = (ListState) value;
            fragment.requireActivity().invalidateOptionsMenu();
        }
        return Unit.INSTANCE;
    }
}
