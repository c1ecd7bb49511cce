/*
 * Fills a list preference from a plain string list, with each string serving as both label and
 * stored value. Styled attributes read at construction decide whether the list is reverse-sorted
 * and whether a "Default" choice with an empty value is put first.
 */
package com.intuit.turbotaxuniversal.appshell.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.preference.ListPreference
import com.intuit.turbotax.mobile.R
import java.util.Collections

class SrsListPreference(context: Context, attrs: AttributeSet) : ListPreference(context, attrs) {
    private val addDefaultOption: Boolean
    private val sorted: Boolean

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SrsListPreference)
        addDefaultOption = typedArray.getBoolean(0, false)
        sorted = typedArray.getBoolean(1, false)
        typedArray.recycle()
        setEntries(listOf())
    }

    fun setEntries(entries: List<String>) {
        // sort descending
        if (sorted) {
            // Sorts the caller's list in place, so [a, c, b] becomes [c, b, a].
            Collections.sort(entries, Collections.reverseOrder())
        }
        val keys = entries.toMutableList()
        val values = entries.toMutableList()
        if (addDefaultOption) {
            keys.add(0, "Default")
            values.add(0, "")
        }
        setEntries(keys.toTypedArray())
        entryValues = values.toTypedArray()
    }
}
