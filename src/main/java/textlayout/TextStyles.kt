@file:JvmName("TextStyles")

package textlayout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import material.textUnit

/*
 * Text styles and measuring for the Java composables, which cannot call these constructors and
 * members. Colors, text units and offsets come packed in longs.
 */

/** TextStyle(color, fontWeight, shadow); a set bit of [defaults] (1 color, 4 fontWeight, 8192 shadow) leaves it unset. */
fun style(color: Long, fontWeight: FontWeight?, shadow: Shadow?, defaults: Int): TextStyle = TextStyle(
    color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontWeight = if (defaults and 4 != 0) null else fontWeight,
    shadow = if (defaults and (1 shl 13) != 0) null else shadow,
)

/** TextStyle.copy of the font size and line height; a set bit of [defaults] (2 fontSize, 1 shl 17 lineHeight) keeps the style's. */
fun copy(style: TextStyle, fontSize: Long, lineHeight: Long, defaults: Int): TextStyle = style.copy(
    fontSize = if (defaults and 2 != 0) style.fontSize else textUnit(fontSize),
    lineHeight = if (defaults and (1 shl 17) != 0) style.lineHeight else textUnit(lineHeight),
)

/** Shadow of a packed color, an offset packed as float bits (x high) and a blur radius in px. */
fun shadow(color: Long, offset: Long, blurRadius: Float): Shadow = Shadow(
    Color(color.toULong()),
    Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())),
    blurRadius,
)

/** SpanStyle(color, fontWeight). */
fun spanStyle(color: Long, fontWeight: FontWeight?): SpanStyle = SpanStyle(color = Color(color.toULong()), fontWeight = fontWeight)

/**
 * Lays [text] out with [measurer] (and its layout cache) within maxWidth by maxHeight px, no soft
 * wrap, clipped at [maxLines].
 */
fun measure(measurer: TextMeasurer, text: String, style: TextStyle, maxWidth: Int, maxHeight: Int, maxLines: Int): TextLayoutResult =
    measurer.measure(
        text, style, TextOverflow.Clip, softWrap = false, maxLines = maxLines,
        constraints = Constraints(maxWidth = maxWidth, maxHeight = maxHeight),
    )

/** The laid-out size packed as width in the upper 32 bits and height in the lower. */
fun size(result: TextLayoutResult): Long = (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xFFFFFFFFL)
