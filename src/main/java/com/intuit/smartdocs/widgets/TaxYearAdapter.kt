/*
 * Array adapter for tax-year dropdown rows that highlights the selected row, or the first row when
 * the selection index is -1.
 */
package com.intuit.smartdocs.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.intuit.smartdocs.R

class TaxYearAdapter(
    data: List<String>,
    private val selectedItemIndex: Int,
    private val widget: DocumentListWidget,
    context: Context,
    resourceId: Int
) : ArrayAdapter<String>(context, resourceId, data) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Passing null instead of convertView forces a fresh view, so a recycled row never keeps a
        // stale highlight.
        val dropDownView = super.getDropDownView(position, null, parent)

        if (selectedItemIndex == -1 && position == 0 || selectedItemIndex == position) {
            dropDownView.setBackgroundColor(widget.resources.getColor(R.color.sd_optionHighlightColor))
        }

        return dropDownView
    }
}
