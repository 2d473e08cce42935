/*
 * Measures to the smallest size the constraints allow, ignoring the measurables and placing
 * nothing.
 */
package app.dispatch;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class EmptyLayoutPolicy extends JavaMeasurePolicy {

    /**
     * One shared instance serves every caller because the policy keeps no state.
     */
    public static final EmptyLayoutPolicy instance = new EmptyLayoutPolicy();

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, Object constraints) {
        int width = JavaMeasurePolicy.minWidth(constraints);
        int height = JavaMeasurePolicy.minHeight(constraints);
        // The placement block does nothing, so no child is placed.
        Function1 renderer = placementScope -> Unit.INSTANCE;
        return scope.layout(width, height, MapsKt.emptyMap(), renderer);
    }
}
