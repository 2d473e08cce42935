@file:JvmName("Defaults")

package material

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * material3 color and elevation calls whose JVM names Java source cannot call. Colors come packed
 * in longs; Color.Unspecified (16) keeps the value it would replace.
 */

/** ButtonColors.copy. */
fun copy(colors: ButtonColors, containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): ButtonColors =
    colors.copy(
        Color(containerColor.toULong()), Color(contentColor.toULong()),
        Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()),
    )

/** CardColors.copy. */
fun copy(colors: CardColors, containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): CardColors =
    colors.copy(
        Color(containerColor.toULong()), Color(contentColor.toULong()),
        Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()),
    )

/** The theme's content color for [color]. */
@Composable
fun contentColorFor(color: Long): Long = androidx.compose.material3.contentColorFor(Color(color.toULong())).value.toLong()

/** CardDefaults.cardElevation with the given resting elevation in dp, the other states at theirs. */
@Composable
fun cardElevation(defaultElevation: Float): CardElevation = CardDefaults.cardElevation(defaultElevation = defaultElevation.dp)
