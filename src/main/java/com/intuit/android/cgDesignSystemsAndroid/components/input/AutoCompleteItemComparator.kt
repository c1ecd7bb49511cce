package com.intuit.android.cgDesignSystemsAndroid.components.input

import java.util.Comparator

/**
 * Comparator class to bubble items that start with the [search] criteria to the top of the list of [CGDSAutoCompleteItem]s
 */
class AutoCompleteItemComparator(
    private val search: CharSequence
) : Comparator<CGDSAutoCompleteItem> {
    private fun normalize(text: CharSequence): String {
        return text.replace("[ \t\r\n]".toRegex(), "")
    }

    override fun compare(a: CGDSAutoCompleteItem, b: CGDSAutoCompleteItem): Int {
        val aText = a.text
        val bText = b.text
        // The search text is not normalized, so a search containing whitespace matches only where
        // the normalized text contains it exactly; no match sorts after any
        // match.
        val indexA = normalize(aText).indexOf(search.toString(), ignoreCase = true).let { if (it < 0) Int.MAX_VALUE else it }
        val indexB = normalize(bText).indexOf(search.toString(), ignoreCase = true).let { if (it < 0) Int.MAX_VALUE else it }
        val indexDiff = indexA - indexB
        // Equal match positions, including both missing, fall back to a case-insensitive order of
        // the whitespace-free text.
        return if (indexDiff == 0) {
            normalize(aText).compareTo(normalize(bText), ignoreCase = true)
        } else {
            indexDiff
        }
    }
}
