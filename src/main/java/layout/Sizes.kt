@file:JvmName("Sizes")

package layout

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/* Size modifiers for the Java composables, which cannot call their JVM entries; sizes in dp. */

fun width(width: Float): Modifier = Modifier.width(width.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun heightAtLeast(modifier: Modifier, min: Float): Modifier = modifier.heightIn(min = min.dp)

fun square(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
