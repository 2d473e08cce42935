package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.reward.ui.RewardUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of one-callback composables merged into one class and chosen by kind. Kind 3
 * composes the reward title bar again with its dismiss callback, forcing the call to run.
 */
public final class IndexedRestartBlock implements Function2 {
    public final Function0 callback;
    public final int changed;
    public final int kind;

    public IndexedRestartBlock(Function0 callback, int changed, int kind) {
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Kind 3.
        RewardUi.rewardDialog(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
