/*
 * Holds the widget, document and document-type identifiers for the extracted-fields screen.
 */
package com.intuit.smartdocs.widgets.review.ui

data class ExtractedFieldsScreenParams(
    val widgetId: String,
    val docId: String,
    val documentType: String
)
