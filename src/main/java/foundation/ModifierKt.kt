@file:JvmName("ModifierKt")

package foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/* Foundation modifiers for the Java composables, which cannot call their JVM entries. */

/** clickable with its defaults (enabled, no label, no role); the mask of the compiled call is not needed. */
fun clickable(modifier: Modifier, onClick: () -> Unit, @Suppress("UNUSED_PARAMETER") defaults: Int): Modifier =
    modifier.clickable(onClick = onClick)

/** background of a packed color in [shape]. */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** border of [width] dp. */
fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)
