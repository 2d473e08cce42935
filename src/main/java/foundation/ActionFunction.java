package foundation;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument lambdas merged into one class and chosen by kind: kind 2 makes the initial state of a
 * remembered vertical scroll, kind 20 is the click action of a dialog surface, which does nothing
 * and only keeps taps on the surface from reaching the dialog behind it.
 */
public final class ActionFunction implements Function0 {
    public final int kind;

    public ActionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                return new ScrollState(0);
            default:
                return Unit.INSTANCE;
        }
    }
}
