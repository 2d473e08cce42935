@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package spans

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import android.graphics.Typeface
import android.text.Spannable

class TypefaceSpanApplier(private val spanned: Spannable, private val fontHolder: Function4<FontFamily?, FontWeight, FontStyle, FontSynthesis, Typeface>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // The three arguments are cast unchecked, so any other runtime types throw
        // ClassCastException.
        val textEntity = o as SpanStyle
        val start = o1 as Int
        val end = o2 as Int
        val font: FontFamily? = textEntity.fontFamily
        val variation = textEntity.fontWeight ?: FontWeight.Normal
        val weight = textEntity.fontStyle ?: FontStyle.Normal
        val style = textEntity.fontSynthesis ?: FontSynthesis.All
        /* FEEDS-LATER: Compose text's internal font resolver and its typeface cache; the resolver handed in below gives the same typeface.
        val cache = fontHolder.b as c_2
        val resolved = (cache.e as e_2).b(font, variation, weight, style)
        val value = if (resolved !is s_2) {
            // Remember the non-final result so the cache can track it
            val tracker = b5.e_2(resolved, cache.j)
            cache.j = tracker
            tracker.d as Typeface
        } else {
            resolved.a as Typeface
        }
        */
        val value = fontHolder.invoke(font, variation, weight, style)
        // 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, so text inserted at the end of the range takes
        // this typeface and text inserted at the start does not.
        spanned.setSpan(TypefaceSpan(value), start, end, 33)
        return Unit
    }
}
