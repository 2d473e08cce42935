@file:JvmName("DrawModifiers")

package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/* Drawing calls for the Java composables, which cannot call their JVM entries. */

/** shadow of [elevation] dp, clipping at its default (elevation above 0), as the compiled calls' mask asks. */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, @Suppress("UNUSED_PARAMETER") defaults: Int): Modifier =
    modifier.shadow(elevation.dp, shape, elevation > 0f, Color(ambientColor.toULong()), Color(spotColor.toULong()))

/** Fills the whole draw area with [brush] in a rounded rectangle; [cornerRadius] packs the x and y radii in px as float bits, x high. */
fun drawRoundRect(scope: DrawScope, brush: Brush, cornerRadius: Long) =
    scope.drawRoundRect(brush, cornerRadius = CornerRadius(high(cornerRadius), low(cornerRadius)))

private fun high(packed: Long) = Float.fromBits((packed ushr 32).toInt())

private fun low(packed: Long) = Float.fromBits(packed.toInt())
