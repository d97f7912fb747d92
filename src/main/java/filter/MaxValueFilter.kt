package filter

import android.text.InputFilter
import android.text.Spanned

/** Refuses an edit that would make the field's number larger than [max]; text that is no number yet passes. */
class MaxValueFilter(private val max: Double) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        val value = result.toDoubleOrNull() ?: return null
        return if (value > max) dest.subSequence(dstart, dend) else null
    }
}
