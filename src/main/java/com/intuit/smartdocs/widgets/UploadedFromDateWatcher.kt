/*
 * On each edit, parses the "uploaded from" date text with the given calendar format and stores it
 * in the widget's temporary filter options.
 */
package com.intuit.smartdocs.widgets

import com.intuit.smartdocs.helpers.CalendarDateFormat
import com.intuit.smartdocs.helpers.Utilities
import com.intuit.uicomponents.IDSTextInputBase

class UploadedFromDateWatcher(
    private val format: CalendarDateFormat,
    private val widget: DocumentListWidget
) : IDSTextInputBase.IDSTextWatcher {
    override fun onTextChanged(s: String) {
        widget.tempFilterOption.selectedFromUploadedDate =
            Utilities.getFormattedDateFromString(
                format.type,
                s
            )
    }
}
