@file:JvmName("TextKt")

package material

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * material3 Text for the Java composables, which cannot call its JVM entry (its name carries a '-').
 * Colors and text units come packed in longs, a text alignment as its int value (3 = Center, 0 =
 * none) and an overflow as its int value (1 = Clip).
 */

/**
 * [defaults] is the compiled call's default mask: one bit per parameter of the Text signature the
 * calls were compiled against (text 0, modifier 1, color 2, autoSize 3, fontSize 4, fontStyle 5,
 * fontWeight 6, fontFamily 7, letterSpacing 8, textDecoration 9, textAlign 10, lineHeight 11,
 * overflow 12, softWrap 13, maxLines 14, minLines 15, onTextLayout 16, style 17); a set bit gives
 * that argument Text's default. The change flags are left to Text, which compares for itself.
 */
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
    letterSpacing: Long, textAlign: Int, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int, defaults: Int,
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    composer.compose {
        androidx.compose.material3.Text(
            text = text,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(4)) textUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(6)) fontWeight else null,
            letterSpacing = if (given(8)) textUnit(letterSpacing) else TextUnit.Unspecified,
            textAlign = if (given(10)) textAlign(textAlign) else null,
            lineHeight = if (given(11)) textUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(12)) textOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(15)) minLines else 1,
            style = if (given(17) && style != null) style else LocalTextStyle.current,
        )
    }
}

/**
 * The AnnotatedString form. Its call carries no default mask: zero values (no modifier, style or
 * callbacks, overflow 0, soft wrap off, 0 lines) stand for Text's defaults.
 */
fun Text(
    text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
    letterSpacing: Long, textAlign: Int, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    composer.compose {
        androidx.compose.material3.Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            fontSize = textUnit(fontSize),
            fontWeight = fontWeight,
            letterSpacing = textUnit(letterSpacing),
            textAlign = textAlign(textAlign),
            lineHeight = textUnit(lineHeight),
            overflow = if (overflow == 0) TextOverflow.Clip else textOverflow(overflow),
            softWrap = true,
            maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
            minLines = if (minLines <= 0) 1 else minLines,
            inlineContent = inlineContent ?: mapOf(),
            onTextLayout = onTextLayout ?: {},
            style = style ?: LocalTextStyle.current,
        )
    }
}

/** Runs [content] in [this] composer, the way the runtime itself invokes a composable lambda. */
@Suppress("UNCHECKED_CAST")
private fun Composer.compose(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 1)
}

/** A TextUnit from its packed long: the unit type in the upper half, the float bits in the lower. */
internal fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and (0xFFL shl 32)) {
        1L shl 32 -> value.sp
        2L shl 32 -> value.em
        else -> TextUnit.Unspecified
    }
}

private fun textAlign(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> null
}

private fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}
