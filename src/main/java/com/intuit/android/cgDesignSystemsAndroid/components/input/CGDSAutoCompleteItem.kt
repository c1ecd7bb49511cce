package com.intuit.android.cgDesignSystemsAndroid.components.input

/**
 * Item shown in an autocomplete list; [isEmptyHint] marks the item shown when there are no results.
 *
 * toString() returns [text], which is what the list displays.
 */
data class CGDSAutoCompleteItem(val text:CharSequence, val isEmptyHint: Boolean) {
    /**
     * Displayed text comes from toString, so it must stay [text].
     */
    override fun toString(): String {
        return text.toString()
    }
}
