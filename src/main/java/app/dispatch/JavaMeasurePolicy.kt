package app.dispatch

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * A MeasurePolicy that Java can implement: Compose's own measure member has a name Java cannot
 * write, so it hands the scope and the constraints (boxed, as Java cannot read the packed value)
 * to [measure]. [minWidth] and [minHeight] read them for Java.
 */
abstract class JavaMeasurePolicy : MeasurePolicy {
    abstract fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Any): MeasureResult

    final override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints as Any)

    companion object {
        @JvmStatic
        fun minWidth(constraints: Any): Int = (constraints as Constraints).minWidth

        @JvmStatic
        fun minHeight(constraints: Any): Int = (constraints as Constraints).minHeight
    }
}
