package com.intuit.android.cgDesignSystemsAndroid.components.input

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Suggestions are ordered by where the search text occurs in them (spaces ignored), those without
 * it last; equal positions fall back to alphabetical order without regard to case.
 */
class AutoCompleteItemComparatorTest {

    private fun item(text: String) = CGDSAutoCompleteItem(text, isEmptyHint = false)

    @Test
    fun suggestionsAreOrderedByTheMatchPositionThenAlphabetically() {
        val items = listOf(item("Mybank"), item("bank b"), item("Credit union"), item("Ba nk a"))

        val sorted = items.sortedWith(AutoCompleteItemComparator("bank")).map { it.text }

        // "Ba nk a" matches at 0 once its spaces are dropped; no match sorts last.
        assertEquals(listOf("Ba nk a", "bank b", "Mybank", "Credit union"), sorted)
    }
}
