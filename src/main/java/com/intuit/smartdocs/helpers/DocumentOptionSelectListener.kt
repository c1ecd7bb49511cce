/*
 * Callback that receives the selected DocumentSelectionOption through onOptionSelect.
 */
package com.intuit.smartdocs.helpers

interface DocumentOptionSelectListener {
    fun onOptionSelect(option: DocumentSelectionOption)
}
