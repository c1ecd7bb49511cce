/*
 * Fragment argument; only REVIEW turns on field review, anything else means plain preview.
 */
package com.intuit.smartdocs.widgets.preview

enum class PREVIEW_MODE {
    REVIEW,
    PREVIEW
}
