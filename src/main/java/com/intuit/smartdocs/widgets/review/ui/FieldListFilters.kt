/*
 * Lists the filter choices for the field list, each tied to a string resource for its label.
 */
package com.intuit.smartdocs.widgets.review.ui

import com.intuit.smartdocs.R

enum class FieldListFilters(val resId: Int) {
    ALL(R.string.label_all_fields),
    EDITED_FIELDS(R.string.label_edited_fields),
    FIELDS_NOT_EXTRACTED(R.string.labels_fields_not_extracted),
    FIELDS_FOR_REVIEW(R.string.label_fields_for_review)
}
