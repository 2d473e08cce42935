@file:JvmName("CornerShapes")

package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape with all corners of [radius] dp, for the Java composables. */
fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
