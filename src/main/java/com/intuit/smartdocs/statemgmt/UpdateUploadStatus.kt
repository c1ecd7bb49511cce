/*
 * Action that records one upload status value for a widget.
 */
package com.intuit.smartdocs.statemgmt

data class UpdateUploadStatus (
    val widgetId: String,
    val uploadStatus: Any
)
