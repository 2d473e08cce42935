@file:JvmName("ColorKt")

package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix

/*
 * Color values and operations for the Java composables: a Color travels as its packed long there,
 * and the Color members carry JVM names Java source cannot call.
 */

@JvmField val unspecified: Long = Color.Unspecified.value.toLong()
@JvmField val transparent: Long = Color.Transparent.value.toLong()
@JvmField val black: Long = Color.Black.value.toLong()
@JvmField val white: Long = Color.White.value.toLong()
@JvmField val darkGray: Long = Color.DarkGray.value.toLong()

/** The boxed Color, as gradient color lists hold it (declared nullable so that the JVM returns it boxed). */
fun box(color: Long): Color? = Color(color.toULong())

/** The color with its alpha replaced. */
fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** A color filter from a 4x5 color matrix given row by row. */
fun colorMatrix(matrix: FloatArray): ColorFilter = ColorFilter.colorMatrix(ColorMatrix(matrix))
