@file:JvmName("Gradients")

package brushes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/* Brushes for the Java composables, which cannot call their JVM entries. */

fun vertical(colors: List<Color>): Brush = Brush.verticalGradient(colors)

fun linear(colors: List<Color>): Brush = Brush.linearGradient(colors)

/** A linear gradient between two points packed as float bits, x high. */
fun linear(colors: List<Color>, start: Long, end: Long): Brush =
    Brush.linearGradient(colors, offset(start), offset(end))

/** A radial gradient of [radius] px around the center. */
fun radial(colors: List<Color>, radius: Float): Brush = Brush.radialGradient(colors, radius = radius)

fun solid(color: Long): Brush = SolidColor(Color(color.toULong()))

private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
