package app.skins3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers of a feed tab. Kind 0 takes the height of the main screen's banner (the activity view
 * model's pointsView), which the list keeps clear of at its bottom. Kind 1 takes the connection
 * state: when the connection comes back, no page is on its way and the tab holds no skins yet,
 * the first page is asked for again.
 */
public final class FragmentLambda implements Function1<Object, Unit> {
    public final BaseSkinsFragment fragment;
    public final int kind;

    public FragmentLambda(BaseSkinsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 0) {
            Integer height = (Integer) value;
            fragment.topInset = height == null ? 0 : height;
            fragment.updateBottomPadding();
        } else if (Boolean.TRUE.equals(value) && fragment.hasBinding() && !fragment.needsReload
                && !GridSpacingDecoration.loading && fragment.getFilterViewModel().cache.size() == 0) {
            fragment.reloadSkins(0, false);
        }
        return Unit.INSTANCE;
    }
}
