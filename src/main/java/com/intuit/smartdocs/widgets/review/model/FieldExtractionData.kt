/*
 * Holds one field's id, label and non-null value, with optional confidence and type.
 */
package com.intuit.smartdocs.widgets.review.model

data class FieldExtractionData(
    val fieldId: String,
    val label: String,
    val value: String,
    val confidence: Float?,
    val type: String?,
    var isEdited: Boolean = false,
    )
