/*
 * Builds the rows of the document type dropdown and highlights the selected one.
 */
package com.intuit.smartdocs.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.intuit.smartdocs.R
import com.intuit.smartdocs.views.DropdownPair

class DocTypeArrayAdapter(
    list: List<DropdownPair>,
    private val selectedItemIndex: Int,
    private val widget: DocumentListWidget,
    context: Context, resourceId: Int
) : ArrayAdapter<DropdownPair>(context, resourceId, list) {
    @Override
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Passing null instead of the recycled view makes the base adapter build a new row, so no
        // highlight carries over from another position.
        val dropDownView = super.getDropDownView(position, null, parent)
        // With selectedItemIndex -1 only row 0 is highlighted; with 2 only row 2 is.
        if ((selectedItemIndex == -1 && position == 0) || selectedItemIndex == position)
            dropDownView.setBackgroundColor(widget.resources.getColor(R.color.sd_optionHighlightColor))
        return dropDownView
    }
}
