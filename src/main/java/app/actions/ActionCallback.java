package app.actions;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback bound to a screen (kind 28: made by the community list's constructor,
 * which keeps no reference to it). Invoking it gives its target.
 */
public final class ActionCallback implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return target;
    }
}
