@file:JvmName("Spacing")

package layout

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Padding and offset modifiers for the Java composables, which cannot call their JVM entries;
 * lengths in dp. Where a call carries a default mask, a set bit leaves that side at 0.
 */

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** Bits: 1 horizontal, 2 vertical. */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(horizontal = side(horizontal, defaults, 0), vertical = side(vertical, defaults, 1))

/** Bits: 1 start, 2 top, 4 end (never given), 8 bottom. */
fun padding(modifier: Modifier, start: Float, top: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(start = side(start, defaults, 0), top = side(top, defaults, 1), bottom = side(bottom, defaults, 3))

fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

private fun side(value: Float, defaults: Int, bit: Int): Dp = if (defaults and (1 shl bit) != 0) 0.dp else value.dp
