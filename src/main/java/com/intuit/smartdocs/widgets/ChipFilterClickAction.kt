/*
 * Forwards a clicked chip's data, together with the full chip list, to the widget's chip click
 * handler.
 */
package com.intuit.smartdocs.widgets

import com.intuit.fdp.android.documentservice.model.userfilters.ChipFilterData

internal class ChipFilterClickAction(
    private val widget: DocumentListWidget,
    private val chipFilterDataList: List<ChipFilterData>
) : (ChipFilterData) -> Unit {
    override fun invoke(it: ChipFilterData) {
        // The list must be an ArrayList at runtime, or this cast throws.
        widget.handleChipViewClick(it, chipFilterDataList as ArrayList<ChipFilterData>)
    }
}
