package spans

import L2.a_2
import Q0.E_2
import Q8.f_2
import S0.b_2
import T0.e_2
import T0.k
import T0.q_2
import T0.s_2
import X0.c_2
import android.graphics.Typeface
import android.text.Spannable

class TypefaceSpanApplier(private val spanned: Spannable, private val fontHolder: a_2) : f_2 {
    override fun b(o: Any?, o1: Any?, o2: Any?): Any? {
        // The three arguments are cast unchecked, so any other runtime types throw
        // ClassCastException.
        val textEntity = o as E_2
        val start = o1 as Int
        val end = o2 as Int
        val font: q_2? = textEntity.f
        val variation = textEntity.c ?: k.c
        val weight = textEntity.d?.a ?: 0
        val style = textEntity.e?.a ?: 65535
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
        // 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, so text inserted at the end of the range takes
        // this typeface and text inserted at the start does not.
        spanned.setSpan(b_2(1, value), start, end, 33)
        return Unit
    }
}
