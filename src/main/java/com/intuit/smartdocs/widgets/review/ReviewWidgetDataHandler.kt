/*
 * Callback contract for reporting extracted review data and selected field keys.
 */
package com.intuit.smartdocs.widgets.review

import com.intuit.smartdocs.widgets.review.model.ProcessedExtractedData

interface ReviewWidgetDataHandler {
    fun setExtractedData(data: ProcessedExtractedData)

    fun fieldSelected(key: String)
}
